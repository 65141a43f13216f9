package com.cf.jimi.base.bean;

import java.io.Serializable;

/**
 * 等级介绍
 */
public class IntroduceBean implements Serializable {
}

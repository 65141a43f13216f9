package com.cf.jimi.base.bean;

import java.io.Serializable;

/**
 * 主持人信息
 */
public class CompereBean implements Serializable {
}

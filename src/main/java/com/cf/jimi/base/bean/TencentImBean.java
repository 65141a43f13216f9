package com.cf.jimi.base.bean;

import java.io.Serializable;

/**
 * 腾讯即时通讯账号
 */
public class TencentImBean implements Serializable {
}

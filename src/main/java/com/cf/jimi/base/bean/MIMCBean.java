package com.cf.jimi.base.bean;

import java.io.Serializable;

/**
 * 即时通讯账号
 */
public class MIMCBean implements Serializable {
}

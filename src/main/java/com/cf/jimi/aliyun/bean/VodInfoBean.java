/*
 * Holds one set of upload credentials and targets: the key pair, a security token, the endpoint,
 * bucket, upload directory and access domain. It is a plain Serializable bean with a getter and
 * setter for each field and no checks, so any field stays null until it is set.
 */
package com.cf.jimi.aliyun.bean;

import java.io.Serializable;

/**
 * 阿里云OSS上传凭证
 */
public class VodInfoBean implements Serializable {

    /**
     * Together with accessKeySecret and securityToken this forms the credential, but the three are
     * set and read independently of one another.
     */
    private String accessKeyId;

    private String accessKeySecret;

    private String securityToken;

    /**
     * OSS服务地址
     */
    private String endpoint;

    private String bucket;

    /**
     * 上传目录
     */
    private String dir;

    /**
     * 访问域名
     */
    private String domain;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}

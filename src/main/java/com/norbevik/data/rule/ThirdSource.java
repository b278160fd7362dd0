/*
 * Describes one content source: its name, base URL, charsets, header text, search, genre and
 * explore links, five spare strings, and five nested objects for detail, search, list, content and
 * explore settings. The strings default to empty and both charsets to utf-8, while the nested
 * objects start null until set. toString gives the object as JSON through JsonHelper.
 */
package com.norbevik.data.rule;

import com.norbevik.data.BaseCustomModel;
import com.minolor.main.utils.JsonHelper;

public class ThirdSource extends BaseCustomModel {

    /**
     * 基础链接
     */
    private String baseUrl="";
    /**
     * 源名称
     */
    private String name="";
    /**
     * 请求编码
     */
    private String reqCharset ="utf-8";
    /**
     * 响应编码 
     */
    private String respCharset = "utf-8";
    /**
     * 备注说明
     */
    private String comment="";

    /**
     * 请求头
     */
    private String header = "";

    /**
     * 搜索链接
     */
    private String searchUrl = "";

    /**
     * 分类链接
     */
    private String genreUrl = "";

    /**
     * 发现链接
     */
    private String exploreUrls = "";

    /**
     * 保留字段1
     */
    private String ext1 = "";
    /**
     * 保留字段2
     */
    private String ext2 = "";
    /**
     * 保留字段3
     */
    private String ext3 = "";
    /**
     * 保留字段4
     */
    private String ext4 = "";
    /**
     * 保留字段5
     */
    private String ext5 = "";
    
    /**
     * The five nested objects are public and have no initializer, so each is null until set,
     * either directly or through its setter. Callers must check for null before reading through
     * them.
     */
    public ThirdDetail detail;
    
    public ThirdSearch search;
    
    public ThirdList list;
    
    public ThirdContent content;
    
    public ThirdExplore explore;
    
    
    /**
     * Getters and setters also exist for the nested objects, so the public fields and the
     * accessors reach the same references.
     */
    public String getBaseUrl() {
        return baseUrl;
    }    
    
    public String getComment() {
        return comment;
    }

    public ThirdContent getContent() {
        return content;
    }

    public ThirdDetail getDetail() {
        return detail;
    }
    public ThirdExplore getExplore() {
        return explore;
    }

    public String getExploreUrls() {
        return exploreUrls;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }
    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }
    public String getExt5() {
        return ext5;
    }

    
    public String getGenreUrl() {
        return genreUrl;
    }    

    public String getHeader() {
        return header;
    }    

    public ThirdList getList() {
        return list;
    }
    
    public String getName() {
        return name;
    }    

    /**
     * Defaults to utf-8, the same fallback UrlOption applies when no request charset is given.
     */
    public String getReqCharset() {
        return reqCharset;
    }

    public String getRespCharset() {
        return respCharset;
    }

    public ThirdSearch getSearch() {
        return search;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(ThirdContent content) {
        this.content = content;
    }

    public void setDetail(ThirdDetail detail) {
        this.detail = detail;
    }

    public void setExplore(ThirdExplore explore ) {
        this.explore = explore;
    }

    public void setExploreUrls(String exploreUrls) {
        this.exploreUrls = exploreUrls;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public void setGenreUrl(String genreUrl) {
        this.genreUrl = genreUrl;
    }

    /**
     * The parameter is named headers, but the value goes into the single header string, stored as
     * given.
     */
    public void setHeader(String headers) {
        this.header = headers;
    }

    public void setList(ThirdList list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the name as given; nothing here checks that it is a known charset.
     */
    public void setReqCharset(String reqCharset) {
        this.reqCharset = reqCharset;
    }
    
    public void setRespCharset(String respCharset) {
        this.respCharset = respCharset;
    }

    public void setSearch(ThirdSearch search) {
        this.search = search;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    /**
     * Serializes the object through JsonHelper.beanToJson, so printing or concatenating an
     * instance yields JSON rather than the default class name and hash.
     */
    @Override
    public String toString(){
        return JsonHelper.beanToJson(this);
    }

}

/*
 * Turns fetched page bodies into book-source data by applying the rule strings held in a
 * ThirdSource: search and explore lists, genre lists from a JSON body, book details, and chapter
 * lists and chapter text that may span several pages. Each parse reads its input from a
 * StrResponse: the rule set, the body in its UrlOption, the current url, the keyword, the book and
 * the chapter. The paged parses also write back into it: the growing chapter list or chapter text,
 * and the next page url, which is emptied when a page links to itself. The public methods wrap the
 * private parsers in Observables, so a caller can fetch the new url and parse again with the same
 * StrResponse.
 */
package com.norbevik.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbevik.data.entities.Chapter;
import com.norbevik.data.entities.ChapterContent;
import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;
import com.norbevik.data.model.UrlOption;
import com.norbevik.data.rule.ThirdContent;
import com.norbevik.data.rule.ThirdDetail;
import com.norbevik.data.rule.ThirdExplore;
import com.norbevik.data.rule.ThirdList;
import com.norbevik.data.rule.ThirdSearch;
import com.norbevik.data.rule.ThirdSource;
import com.norbevik.utils.Md5;
import com.minolor.main.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jsoup.nodes.Element;

import io.reactivex.Observable;

import org.jsoup.select.Elements;

/**
 * 数据解析基类
 */

public class BaseXpathParser extends BaseParser {

    /**
     * Returns a new parser on every call; JsExtensions uses it for one-off XPath lookups.
     */
    public static BaseXpathParser build() {
        return new BaseXpathParser();
    }

    /**
     * 正文解析内容/下一页
     *
     * @param strResponse  请求对象
     * @param third_source 规则对象
     * @param book         书籍对象
     * @param chapter      章节明细对象
     * @return 章节明细对象
     */
    private ChapterContent getChapterContentFromHtml(StrResponse strResponse, ThirdSource third_source, TsBookDetail book, Chapter chapter) {
        //规则内容
        ThirdContent content_rule = third_source.getContent();
        //章节明细对象
        ChapterContent chapterContent = strResponse.getChapterContent();
        // Only the first page of a chapter lands here; the new object is stored on strResponse, so
        // later pages find it and append to it instead of starting over.
        if (chapterContent == null) {
            chapterContent = new ChapterContent();
            chapterContent.setChapterId(chapter.getChapterId());
            chapterContent.setBookId(book.getBookId());
            chapterContent.setName(chapter.getName());
            chapterContent.setSerialNumber(chapter.getSerialNumber());
            // Starting from "" means the first page yields "\n" plus its text: pages "A" then "B"
            // give "\nA" and then "\nA\nB".
            chapterContent.setContent("");
            // The empty content is stored even when the content rule check just below returns
            // null, and in that case url is left unchanged.
            strResponse.setChapterContent(chapterContent);
        }

        //判断是否有正文内容规则，如果没有，不处理
        if (StringUtils.isEmpty(content_rule.getContent())) {
            //没有正文内容规则的返回空
            return null;
        }
        //获取返回的网页请求内容
        String responseBody = strResponse.getUrlOption().getResponseBody();
        //网页文档对象
        Doc doc = new Doc(responseBody);
        //解析规则内容,下一页链接
        String nextUrl = analyzeValue(doc, content_rule.getNextUrl());
        //解析内容
        List<Doc> doc_rows = analyzeList(doc, content_rule.getContent());
        //判断当前下一页链接和下一页地址是否一致
        if (strResponse.getUrl().equals(nextUrl)) {
            //如果一致，则直接设空，防止出现死循环
            strResponse.setUrl("");
        } else {
            //如果不一致，则设置当前地址
            strResponse.setUrl(nextUrl);
        }
        //解析内容
        String content = getContent(doc_rows);

        //组合内容
        String oneword = chapterContent.getContent() + "\n" + content;
        //设置当前章节内容
        chapterContent.setContent(oneword);
        // This is the same object held by strResponse, and getChapterContentFromStrResponse
        // discards the return value anyway. By this point url holds the next page link, or "" when
        // the link repeats the current page, which is the signal that the chapter has no more
        // pages.
        return chapterContent;
    }

    /**
     * 章节目录解析【根据上一次解析的起始页解析下一页】
     *
     * @param strResponse response对象
     * @return 章节列表
     */
    private List<Chapter> getChapters(StrResponse strResponse) {
        ThirdSource thirdSource = strResponse.getThirdSource();
        //规则内容，规则内容里章节部分
        ThirdList listRule = thirdSource.getList();
        // Each chapter's book id is taken from this book, so it must be on strResponse before the
        // call; getBookDetailFromHtml sets it first for that reason.
        TsBookDetail book = strResponse.getBook();
        //章节列表
        List<Chapter> chapters = new ArrayList<>();
        //判断是否已经解析到第二页了，如果是的话，在原章节列表里添加
        if (strResponse.getChapterList() != null) {
            // On a later page the stored list itself is extended, so every add below changes what
            // strResponse holds.
            chapters = strResponse.getChapterList();
        } else {
            // 初始状态，重置章节到空
            strResponse.setChapterList(chapters);
        }
        //重复章节列表
        List<Chapter> duplicateList = new ArrayList<>();
        // Chapters gathered from the pages before this one
        int before = chapters.size();
        //判断章节是否有规则
        if (StringUtils.isEmpty(listRule.getList()) || StringUtils.isEmpty(listRule.getText()) || StringUtils.isEmpty(listRule.getUrl())) {
            // With a rule missing, a new empty list comes back, not the accumulated one, and both
            // strResponse's list and url stay as they were.
            return new ArrayList<>();
        }
        //获取返回的网页请求内容
        String responseBody = strResponse.getUrlOption().getResponseBody();
        //网页文档对象
        Doc doc = new Doc(responseBody);
        //章节顺序,默认是正序
        boolean is_desc = listRule.getOrder().equalsIgnoreCase("desc");
        //下一页链接地址
        String nextUrl = analyzeValue(doc, listRule.getNextUrl());
        //章节内容
        List<Doc> doc_rows = analyzeList(doc, listRule.getList());
        //判断当前下一页链接和下一页地址是否一致
        if (strResponse.getUrl().equals(nextUrl)) {
            //如果一致，则直接设空，防止出现死循环
            strResponse.setUrl("");
        } else {
            //如果不一致，则设置当前的内容地址
            strResponse.setUrl(nextUrl);
        }
        //遍历章节内容解析
        for (Doc doc11 : doc_rows) {
            // Rows are taken in page order; the desc branch below fixes the order afterwards.
            Chapter chapter = new Chapter();
            //章节标题[名称]
            String name = analyzeValue(doc11, listRule.getText());
            // A row without a title is dropped before its url or time is read.
            if (StringUtils.isEmpty(name)) {
                //章节标题为空，直接跳过
                continue;
            }
            //章节链接
            String url = analyzeValue(doc11, listRule.getUrl());
            //章节更新时间
            String updateTime = analyzeValue(doc11, listRule.getUpdateTime());
            chapter.setName(name);
            chapter.setUrl(url);
            chapter.setUpdateTime(updateTime);
            chapter.setBookId(book.getBookId());
            // The id is the MD5 digest of the chapter url, so the same link seen on two pages gets
            // the same id.
            String chapterId = Md5.md5l(url);
            chapter.setChapterId(chapterId);
            //判断列表是否倒序
            if (is_desc) {
                //判断是否已经存在了
                if (!chapters.contains(chapter)) {
                    //不存在则插入
                    chapters.add(chapter);
                }
            } else {
                //判断是否存在列表中了
                if (chapters.contains(chapter)) {
                    //先插入，再删除旧的【保证顺序】
                    chapters.add(chapter);
                    //插入到重复列表
                    duplicateList.add(chapter);
                } else {
                    //不存在时，直接插入
                    chapters.add(chapter);
                }
            }
        }
        //判断列表是否需要倒序
        if (is_desc) {
            // 转序: this page's rows are older than the earlier pages' (already turned), so they
            // are turned and go in front of them.
            Collections.reverse(chapters.subList(before, chapters.size()));
            // The desc case, worked through: earlier pages left [c3,c4], so before=2. This page
            // appends c2 and c1, giving [c3,c4,c2,c1]. Reversing the tail gives [c3,c4,c1,c2], and
            // rotating by 2 moves the tail to the front: [c1,c2,c3,c4].
            Collections.rotate(chapters, chapters.size() - before);
        } else {
            //处理后，再删除重复的章节数据
            if (duplicateList.size() > 0) {
                // List.remove drops the first equal element, which is the older copy, so a
                // repeated chapter keeps its newest position: [a,b] plus page [b,c] becomes
                // [a,b,b,c] and then [a,b,c].
                for (Chapter chapter : duplicateList) {
                    chapters.remove(chapter);
                }
            }
        }
        //修改章节序号
        int index = 0;
        // Serial numbers are reassigned from 0 across the whole accumulated list on every page, so
        // numbers given on earlier pages can shift.
        for (Chapter chapter : chapters) {
            chapter.setSerialNumber(index);
            index++;
        }
        // This is the same list object stored on strResponse. getChaptersFromStrResponse ignores
        // the return value, while getBookDetailFromHtml stores it on the book.
        return chapters;
    }

    /**
     * 获取元素选择器的内容【尽可能获取元素的text内容】
     *
     * @param elements 元素选择器
     * @return 元素选择器的内容
     */
    private static String getContent(List<Doc> elements) {
        // Any exception stops the walk, is printed and is thrown on to the caller.
        StringBuilder content = new StringBuilder();
        try {
            elements.forEach(doc -> {
                doc.getJxNodes().forEach(jxNode -> {
                    if (jxNode != null) {
                        // getContent(Element) edits the element in place, so the Doc's nodes are
                        // left stripped after this call. Texts are joined with no separator
                        // between nodes.
                        content.append(getContent(jxNode.asElement()));
                    }
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return content.toString();
    }

    /**
     * 获取元素内容
     *
     * @param element 元素对象
     * @return 该元素的内容
     */
    private static String getContent(Element element) {
        //删除div的内容
        element.select("div").remove();
        //删除span的的内容
        element.select("span").remove();
        //删除script的的内容
        element.select("script").remove();
        //删除style的内容
        element.select("style").remove();
        /* 如果是html转义内容，需要将转义的标记修改为HTML标签*/
        String html = element.html();
        // The unescape runs only when "&lt;" or "&gt;" appears after index 0. Once it runs, every
        // occurrence is replaced.
        if (html.indexOf("&lt;") > 0 || html.indexOf("&gt;") > 0) {
            // These are regex replaces, so "&lt;p&gt;" becomes "<p>" and is treated as a real tag
            // in the steps below.
            html = html.replaceAll("(&lt;)","<").replaceAll("(&gt;)",">");
        }
        //删除注释内容
        html = html.replaceAll("\\<!?--(.+?)--\\>", "");
        //重新解析当前的关联的html内容，更新原内容
        element = element.html(html);
        //对元素内容进行判断br是否不为空,如果不为空，br替换为换行符
        Elements select = element.select("br");
        // The pattern above removes "<!--...-->" and "<--...-->" only within one line, because "."
        // does not match a newline. after("\\n") inserts the two characters backslash and n, not a
        // newline, as a marker after each br. Jsoup's text() would fold a real newline into a
        // space, while the marker survives.
        if (select != null) {
            //对br进行替换换行
            select = select.after("\\n");
            //删除br标签
            if (select != null && select.size() > 0) {
                // The br tags are dropped only after their markers are in place, so each line
                // break is kept as a marker.
                select.remove();
            }
        }
        //对元素内容进行判断p是否不为空，如果不为空，则把每个p前后增加换行符
        select = element.select("p");
        //判断p标签内容是否存在
        html = element.html();
        // The p pattern needs whitespace after "p", so "<p class=x>" and "</p>" become markers but
        // a bare "<p>" does not. The next replace collapses a marker, ideographic or plain spaces
        // and a marker into a single marker; for example, marker, two U+3000 characters, a space
        // and a marker become one marker.
        if (select != null && select.size() > 0) {
            //拿HTML内容进行替换【P前后一定要有换行符号】
            html = html.replaceAll("(<\\s*p\\s+([^>]*)\\s*>|</p>)", "\\\\n");
        }
        //转换换行符，防止出现空行换行符
        html = html.replaceAll("\\\\n\u3000* *\\s*\\\\n", "\\\\n");
        //重新解析当前的关联的html内容，更新原内容
        element.html(html);
        //替换nbsp;
        String temp = element.text().replace("&nbsp;", " ");
        //去除空心字
        temp = temp.replaceAll("\u3000+", "");
        // All U+3000 ideographic spaces are removed, including paragraph indentation, and "&nbsp;"
        // becomes a plain space.
        return temp;
    }

    /**
     * 解析书籍详情
     *
     * @param strResponse 请求对象
     * @return 书籍详情
     */
    private TsBookDetail getBookDetailFromHtml(StrResponse strResponse) {
        ThirdSource third_source = strResponse.getThirdSource();
        //规则内容，规则内容里书籍部分
        ThirdDetail detail = third_source.getDetail();
        //从搜索处拿来的书籍
        TsSearchBook searchBook = strResponse.getSearchBook();
        //判断是否存在书籍名称
        if (StringUtils.isEmpty(third_source.getDetail().getBookName())) {

            // Without a book-name rule the page is not parsed: the book has no id, and chapters
            // are not loaded.
            return new TsBookDetail();
        }
        String responseBody = strResponse.getUrlOption().getResponseBody();
        Doc doc = new Doc(responseBody);
        //作者
        String author = analyzeValue(doc, detail.getAuthor());
        // 特殊处理 - begin
        if (third_source.getBaseUrl().contains("book.xbookcn.net")) {
            // 处理作者前的多余字符
            author = author.replace("　　", "").replace("作者：", "");
            // For this host the url on strResponse is cleared, so the detail parse reports no
            // further page.
            strResponse.setUrl("");
        }
        // 特殊处理 - end
        String bookName = analyzeValue(doc, detail.getBookName());
        //分类
        String category = analyzeValue(doc, detail.getCategory());
        //目录地址
        String chapterUrl = analyzeValue(doc, detail.getChapterUrl());
        //封面图片
        String coverImage = analyzeValue(doc, detail.getCoverImage());
        //详细说明
        String desc = analyzeValue(doc, detail.getDesc());
        //最新章节
        String lastChapter = analyzeValue(doc, detail.getLastChapter());
        //最新更新时间
        String lastChapterTime = analyzeValue(doc, detail.getLastChapterTime());
        //评分
        String score = analyzeValue(doc, detail.getScore());
        //子目录
        String secondCategory = analyzeValue(doc, detail.getSecondCategory());
        //连载状态
        String serialstatus = analyzeValue(doc, detail.getSerialStatus());
        //字数
        String wordcount = analyzeValue(doc, detail.getWordCount());
        //书籍对象创建
        TsBookDetail book = new TsBookDetail();
        // The id is the digest of the search result's url, not of this page, so it matches the id
        // that getBooksFromSearchHtml gave the same book.
        String bookid = Md5.md5l(searchBook.getUrl());
        book.setUrl(searchBook.getUrl());
        book.setBookId(bookid);
        book.setBookName(bookName);
        book.setAuthor(author);
        book.setLastUpdateChapter(lastChapter);
        book.setLastUpdateTime(lastChapterTime);
        book.setSerialStatus(serialstatus);
        book.setCategory(category);
        book.setSecondCategory(secondCategory);
        book.setCoverImage(coverImage);
        book.setDesc(desc);
        book.setScore(score);
        book.setWordCount(wordcount);
        // Chapters are parsed from this same body only when loadChapter is exactly "true"
        // (case-sensitive). The book is put on strResponse first because getChapters takes the
        // book id from there.
        book.setChapterUrl(chapterUrl);
        //判断是否要加载解析目录
        if (StringUtils.isNotEmpty(detail.getLoadChapter()) && detail.getLoadChapter().equals("true")) {
            //设置item内容
            strResponse.setBook(book);
            //解析章节目录到当前书籍
            book.setChapterList(getChapters(strResponse));
        }
        // This applies only when no last-chapter rule exists: the name of the final loaded chapter
        // is used. Any exception here is swallowed, and the value already set is kept.
        try {
            //判断下最新更新的章节内容是否为空
            if (StringUtils.isEmpty(detail.getLastChapter())) {
                //判断最后章节数据
                if (book.getChapterList() != null && book.getChapterList().size() > 0) {
                    // 使用最后一张章节
                    book.setLastUpdateChapter(book.getChapterList().get(book.getChapterList().size() - 1).getName());
                }
            }
        } catch (Exception ignored) {

        }
        return book;
    }

    /**
     * 按照格式获取ts_search_book
     *
     * @param strResponse 当前解析对象
     * @return 获取ts_search_book列表
     */
    private List<TsSearchBook> getBooksFromGenreJson(StrResponse strResponse) {
        //网站信息
        ThirdSource rule = strResponse.getThirdSource();
        UrlOption urlOption = strResponse.getUrlOption();
        List<TsSearchBook> books = new ArrayList<>();
        String requestContent = urlOption.getResponseBody();
        //判断搜索规则内容是否存在
        if (StringUtils.isEmpty(rule.getGenreUrl())) {
            // genreUrl only decides whether parsing happens; it is not read anywhere else here.
            return books;
        }
        //解析json
        JsonElement jsonElement = new JsonParser().parse(requestContent);
        // The body must be a JSON object with a "data" array; otherwise Gson's getAsJsonObject or
        // getAsJsonArray throws, and the Observable reports it as an error.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonArray List = jsonObject.getAsJsonArray("data");
        for (JsonElement jsonElementa : List) {
            // Every key read below must be present in each item: a missing key makes get return
            // null, and getAsString then throws a NullPointerException.
            JsonObject item = jsonElementa.getAsJsonObject();
            TsSearchBook book = new TsSearchBook();
            //小说链接
            String url = strResponse.getThirdSource().getBaseUrl() + "/" + item.get("url").getAsString();
            //作者
            String author = item.get("author").getAsString();
            //小说名称
            String bookname = item.get("name").getAsString();
            //判断下小说名称和小说链接是否为空
            if (StringUtils.isEmpty(url) || StringUtils.isEmpty(bookname)) {
                //为空跳过
                continue;
            }
            //最近更新的章节名称
            String newwestChapterTitle = item.get("lastName").getAsString();
            //连载状态
            String status = item.get("attribute").getAsString();

            String category = item.get("genre").getAsString();
            //子目录
            String subGenre = item.get("subGenre").getAsString();
            //封面图片
            String coverImageUrl = strResponse.getThirdSource().getBaseUrl() + "/" + item.get("images").getAsString();
            // The cover and book urls are built as baseUrl + "/" + value, so a value that starts
            // with "/" produces a double slash.
            String description = item.get("desc").getAsString();
            //字数
            String wordcount = item.get("wordCount").getAsString();
            //设置内容
            book.setBookName(bookname);
            // Genre listings have no search keyword, so the relevance score is fixed at 0 and the
            // rating is left empty.
            book.setMatchScore(0);
            book.setAuthor(author);
            //最新章节名称
            book.setLastUpdateChapter(newwestChapterTitle);
            //连载状态
            book.setSerialStatus(status);
            //书籍连接
            book.setUrl(url);
            //分类
            book.setCategory(category);
            //子分类
            book.setSubGenre(subGenre);
            //封面
            book.setCoverImage(coverImageUrl);
            //描述
            book.setDesc(description);
            //评分
            book.setScore("");
            //链接MD5加密
            book.setBookId(Md5.md5l(url));
            book.setWordCount(wordcount);
            //插入书籍
            books.add(book);
        }
        return books;
    }

    /**
     * 按照格式获取ts_search_book
     *
     * @param strResponse 当前解析对象
     * @return 获取ts_search_book列表
     */
    private List<TsSearchBook> getBooksFromSearchHtml(StrResponse strResponse) {
        //网站信息
        ThirdSource rule = strResponse.getThirdSource();
        ThirdSearch search_rule = rule.getSearch();
        UrlOption urlOption = strResponse.getUrlOption();
        List<TsSearchBook> books = new ArrayList<>();
        //判断搜索规则内容是否存在
        if (StringUtils.isEmpty(rule.getSearch().getList()) || StringUtils.isEmpty(rule.getSearch().getName()) || StringUtils.isEmpty(rule.getSearch().getUrl())) {
            // If the list, name or url rule is missing, an empty list comes back without the body
            // being parsed.
            return books;
        }
        String requestContent = urlOption.getResponseBody();
        Doc doc = new Doc(requestContent);
        //解析元素
        List<Doc> elements = analyzeList(doc, search_rule.getList());
        //遍历对象处理对象
        for (Doc element : elements) {
            // A row is kept only if it has both a name and a url; the other fields take whatever
            // their rules yield.
            TsSearchBook book = new TsSearchBook();
            //书籍名称
            String bookname = analyzeValue(element, search_rule.getName());
            //书籍链接
            String url = analyzeValue(element, search_rule.getUrl());
            //判断下小说名称和小说链接是否为空
            if (StringUtils.isEmpty(bookname) || StringUtils.isEmpty(url)) {
                //为空跳过
                continue;
            }
            //作者
            String author = analyzeValue(element, search_rule.getAuthor());
            //最近更新的章节名称
            String newwestChapterTitle = analyzeValue(element, search_rule.getLastChapter());
            //连载状态
            String status = analyzeValue(element, search_rule.getSerialStatus());
            //分类，类型
            String category = analyzeValue(element, search_rule.getCategory());
            //封面图片
            String coverImageUrl = analyzeValue(element, search_rule.getCoverImage());
            //描述
            String description = analyzeValue(element, search_rule.getDesc());
            //评分
            String score = analyzeValue(element, search_rule.getScore());
            //字数
            String wordcount = analyzeValue(element, search_rule.getWordCount());
            //相关度
            int matchScore = BaseParser.matchScore(bookname, strResponse.getKeyword());
            //设置内容
            book.setBookName(bookname);
            // The relevance score compares the book name with the keyword on strResponse, so the
            // keyword must be set before the search parse.
            book.setMatchScore(matchScore);
            book.setAuthor(author);
            //最新章节名称
            book.setLastUpdateChapter(newwestChapterTitle);
            //连载状态
            book.setSerialStatus(status);
            //书籍连接
            book.setUrl(url);
            //分类
            book.setCategory(category);
            //封面
            book.setCoverImage(coverImageUrl);
            //描述
            book.setDesc(description);
            //评分
            book.setScore(score);
            //链接MD5加密
            book.setBookId(Md5.md5l(url));
            // The id is the MD5 digest of the result url, the same digest the detail parse later
            // takes of searchBook.getUrl().
            book.setWordCount(wordcount);
            //插入书籍
            books.add(book);
        }
        return books;
    }

    /**
     * 按照格式获取explore
     *
     * @param strResponse 当前解析对象
     * @return 获取explore列表
     */
    private List<TsExplore> getExploreFromExploreHtml(StrResponse strResponse) {
        //网站信息
        ThirdSource rule = strResponse.getThirdSource();
        ThirdExplore explore_rule = rule.getExplore();
        //结果集合
        List<TsExplore> models = new ArrayList<>();
        //判断搜索规则内容是否存在
        if (StringUtils.isEmpty(explore_rule.getList()) || StringUtils.isEmpty(explore_rule.getName()) || StringUtils.isEmpty(explore_rule.getBookUrl())) {
            // Parsing needs the list, name and bookUrl rules; without any one of them the result
            // is empty.
            return models;
        }
        UrlOption urlOption = strResponse.getUrlOption();
        String requestContent = urlOption.getResponseBody();
        Doc doc = new Doc(requestContent);
        //解析列表内容，得到元素列表
        List<Doc> elements = analyzeList(doc, explore_rule.getList());
        //遍历解析结果
        for (Doc element : elements) {
            //书籍名称
            String bookname = analyzeValue(element, explore_rule.getName());
            //书籍链接
            String url = analyzeValue(element, explore_rule.getBookUrl());
            //判断下小说名称和小说链接是否为空
            if (StringUtils.isEmpty(bookname) || StringUtils.isEmpty(url)) {
                //为空跳过
                continue;
            }
            //封面图片
            String coverImageUrl = analyzeValue(element, explore_rule.getCoverUrl());
            //作者
            String author = analyzeValue(element, explore_rule.getAuthor());
            //最近更新的章节名称
            String newwestChapterTitle = analyzeValue(element, explore_rule.getLastChapter());
            //分类，类型
            String category = analyzeValue(element, explore_rule.getCategory());
            //描述
            String description = analyzeValue(element, explore_rule.getDesc());
            //字数
            String worcount = analyzeValue(element, explore_rule.getWordCount());
            //连载状态
            String status = analyzeValue(element, explore_rule.getSerialStatus());
            //设置内容
            TsExplore tsExplore = new TsExplore();
            tsExplore.setName(bookname);
            tsExplore.setBookUrl(url);
            tsExplore.setCoverUrl(coverImageUrl);
            tsExplore.setAuthor(author);
            tsExplore.setLastChapter(newwestChapterTitle);
            tsExplore.setCategory(category);
            tsExplore.setDesc(description);
            tsExplore.setSerialStatus(status);
            // Every entry gets the same jump value, copied from the explore rule.
            tsExplore.setWordCount(worcount);
            //分类跳转类型
            tsExplore.setJump(rule.getExplore().getJump());
            //插入书籍
            models.add(tsExplore);
        }
        return models;
    }

    /**
     * 从请求书籍内容中，解析书籍详情
     *
     * @param strResponse book对象内容
     * @return 书籍详情
     */
    @Override
    public Observable<TsBookDetail> getBookDetailFromStrResponse(StrResponse strResponse) {
        // Observable.create delays the parse until subscription, repeats it for each subscriber,
        // and passes any thrown exception to onError.
        return Observable.create(emitter -> {
            emitter.onNext(getBookDetailFromHtml(strResponse));
            emitter.onComplete();
        });
    }

    /**
     * 从http返回内容解析书籍结果集
     *
     * @param strResponse 请求
     * @return 书籍结果集
     */
    public Observable<List<TsSearchBook>> getBooksFromGenre(StrResponse strResponse) {
        // This method is not declared in Parser, so callers need a BaseXpathParser reference to
        // use it.
        return Observable.create(emitter -> {
            emitter.onNext(getBooksFromGenreJson(strResponse));
            emitter.onComplete();
        });
    }

    /**
     * 从http返回内容解析搜索结果集
     *
     * @param strResponse 请求
     * @return 书籍结果集
     */
    @Override
    public Observable<List<TsSearchBook>> getBooksFromStrResponse(StrResponse strResponse) {
        return Observable.create(emitter -> {
            emitter.onNext(getBooksFromSearchHtml(strResponse));
            emitter.onComplete();
        });
    }

    /**
     * 从章节文本中解析正文
     *
     * @param strResponse 请求对象
     * @return 正文和下一页地址
     */
    @Override
    public Observable<StrResponse> getChapterContentFromStrResponse(StrResponse strResponse) {
        return Observable.create(emitter -> {
            // The return value is discarded; the caller reads the text from strResponse's
            // chapterContent and the next page from its url.
            getChapterContentFromHtml(strResponse, strResponse.getThirdSource(), strResponse.getBook(), strResponse.getChapter());
            emitter.onNext(strResponse);
            emitter.onComplete();
        });
    }

    /**
     * 从书籍详情文本中解析章节目录和下一页目录
     *
     * @param strResponse 请求对象
     * @return 章节目录内容和下一页目录地址
     */
    @Override
    public Observable<StrResponse> getChaptersFromStrResponse(StrResponse strResponse) {
        return Observable.create(emitter -> {
            // The chapters appended to strResponse's list are emitted through the response itself.
            // Subscribing twice to the same response parses the page twice: in desc order the
            // repeats are skipped, and in ascending order they are moved.
            getChapters(strResponse);
            emitter.onNext(strResponse);
            emitter.onComplete();
        });
    }

    /**
     * 从http返回内容解析发现结果集
     *
     * @param strResponse 请求
     * @return 探索内容
     */
    @Override
    public Observable<List<TsExplore>> getExploreFromStrResponse(StrResponse strResponse) {
        return Observable.create(emitter -> {
            emitter.onNext(getExploreFromExploreHtml(strResponse));
            emitter.onComplete();
        });
    }
}

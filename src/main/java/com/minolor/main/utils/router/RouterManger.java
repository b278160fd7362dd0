/*
 * Opens the app's screens by putting string extras into a Bundle and starting the target activity
 * through ActivityUtils. Book objects are first turned into JSON with GsonUtil, so every target
 * receives plain strings. The book detail screen has two paths: a direct one, and a guarded one
 * that uses the shared isGoBookDetailCalled flag, which a Runnable on the App handler clears one
 * second later.
 */
package com.minolor.main.utils.router;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.norbevik.data.model.TsSearchBook;
import com.minolor.main.application.App;
import com.minolor.main.data.entities.Book;
import com.minolor.main.ui.find.category.BookTwoCategoryListActivity;
import com.minolor.main.ui.home.detail.BookDetailedActivity;
import com.minolor.main.ui.newbookcity.CommonTypeListActivity;
import com.minolor.main.ui.newbookcity.ranking.RankingListActivity;
import com.minolor.main.ui.read.ReadActivity;
import com.minolor.main.ui.shop.sort.rank.RankingActivity;
import com.minolor.main.utils.GsonUtil;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;

/**
 * Being an enum with one constant, INSTANCE is the only instance, so the repeat-click flag is
 * shared by every caller.
 */
public enum RouterManger {
    INSTANCE;

    /**
     * 防止重复点击
     */
    private boolean isGoBookDetailCalled = false;

    /**
     * 跳转详情页 参数：书籍对象与加入类型
     *
     * @param book     书籍
     * @param joinType 加入类型
     */
    public void goBookDetail(TsSearchBook book, String joinType) {
        // Goes to the unguarded detail path, so repeated taps here are not filtered.
        goBookDetail(GsonUtil.toJsonString(book), joinType);
    }

    /**
     * 通用列表=更多
     *
     * @param type
     */
    public void goCommonTypeList(String type, String gender) {
        // The extras are put in even when null or empty, and the activity starts in every case.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("gender", gender);
        ActivityUtils.startActivity(bundle, CommonTypeListActivity.class);
    }

    public void goRanking(String gender) {
        Bundle bundle = new Bundle();
        bundle.putString("gender", gender);
        ActivityUtils.startActivity(bundle, RankingActivity.class);
    }

    /**
     * 榜单
     *
     * @param type
     */
    public void goRankingList(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ActivityUtils.startActivity(bundle, RankingListActivity.class);
    }

    /**
     * 跳转详情页 参数：json 字符串
     *
     * @param book 书籍
     */
    public void goBookDetail(TsSearchBook book) {
        // Unlike the two-argument form above, this overload goes through the guarded path with the
        // join type "detail".
        goBookDetailDoubleClick(GsonUtil.toJsonString(book));
    }
    public void goBookDetailDoubleClickJoinType(String book,String joinType) {
        goBookDetailDoubleClick(book,joinType);
    }

    /**
     * 跳转详情页 参数：json 字符串 1s内防止重复跳转
     *
     * @param book 书籍
     */
    public void goBookDetailDoubleClick(TsSearchBook book) {
        goBookDetailDoubleClick(GsonUtil.toJsonString(book));
    }

    /**
     * 跳转详情页 参数：json 字符串 默认加入detail 1s内防止重复跳转
     *
     * @param book 书籍 json 字符串
     */
    public void goBookDetailDoubleClick(String book) {
        goBookDetailDoubleClick(book, "detail");
    }

    /**
     * 跳转详情页 参数：json 字符串 默认加入detail
     *
     * @param book 书籍 json 字符串
     */
    public void goBookDetail(String book) {
        goBookDetail(book, "detail");
    }

    /**
     * 跳转详情页 参数：json 字符串 1s内防止重复跳转
     */
    public void goBookDetailDoubleClick(String book, String joinType) {
        // Any call made while the flag is set is dropped, even one for a different book.
        if (isGoBookDetailCalled) {
            return;
        }
        // The flag is set before the emptiness check, so an empty book string still blocks detail
        // navigation for one second.
        isGoBookDetailCalled = true;
        if (StringUtils.isNotEmpty(book)) {
            Bundle bundle = new Bundle();
            bundle.putString("Book_Data", book);
            bundle.putString("join_type", joinType);
            ActivityUtils.startActivity(bundle, BookDetailedActivity.class);
        }
        // Example: calls at 0 ms and 400 ms open one screen, because the second call sees the flag
        // still set; a call at 1100 ms opens the screen again.
        App.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isGoBookDetailCalled = false;
            }
        }, 1000L);
    }

    /**
     * 跳转详情页
     */
    public void goBookDetail(String book, String joinType) {
        // An empty book string starts nothing and reports nothing to the caller.
        if (StringUtils.isNotEmpty(book)) {
            Bundle bundle = new Bundle();
            bundle.putString("Book_Data", book);
            bundle.putString("join_type", joinType);
            ActivityUtils.startActivity(bundle, BookDetailedActivity.class);
        }
    }

    public void goRead(Book book) {
        // A null book is only logged, and the call still goes on to the JSON overload.
        if (book == null) {
            NLog.e("书籍为空");
        }
        goRead(GsonUtil.toJsonString(book));
    }

    public void goRead(String bookJson) {
        if (StringUtils.isNotEmpty(bookJson)) {
            Bundle bundle = new Bundle();
            // The read screen expects the key "book", not the "Book_Data" key used by the detail
            // screen.
            bundle.putString("book", bookJson);
            ActivityUtils.startActivity(bundle, ReadActivity.class);
        }
    }

    public void goTwoCategory(String type){
        // An empty type is ignored. goCommonTypeList and goRanking have no such check.
        if(StringUtils.isNotEmpty(type)){
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            ActivityUtils.startActivity(bundle, BookTwoCategoryListActivity.class);
        }
    }
}

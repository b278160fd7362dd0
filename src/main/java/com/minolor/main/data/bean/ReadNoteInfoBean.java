/*
 * Records which pages of one chapter a reader has seen and reports the chapter as read once enough
 * distinct pages are recorded. addPage stores each new page, then compares the distinct count with
 * pageTotal times the configured read percentage. Crossing that sends one note through the
 * application, and isUpLoad then blocks repeats for this instance.
 */
package com.minolor.main.data.bean;

import com.blankj.utilcode.util.SPUtils;
import com.minolor.main.application.App;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.data.DataUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.config.SystemConfig;
import lombok.Data;

@Data
public class ReadNoteInfoBean {
    private String category;

    private String bookName;

    private String bookId;

    private String chapterId;

    private List<Integer> listPage;

    private int pageTotal;

    /**
     * Set true by addPage when the report is sent, so later pages never resend it.
     */
    private boolean isUpLoad;

    public ReadNoteInfoBean(String category, String bookName, String bookId, String chapterId, List<Integer> listPage, int pageTotal, boolean isUpLoad) {
        this.category = category;
        this.bookName = bookName;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.listPage = listPage;
        this.pageTotal = pageTotal;
        this.isUpLoad = isUpLoad;
    }

    /**
     * Duplicates are only logged, so listPage.size() counts distinct pages; the threshold check
     * runs on every call.
     */
    public void addPage(int page) {
        if (listPage != null) {
            if (isPaeAdd(page)) {
                NLog.e("记录 添加新的页码=" + page);
                listPage.add(page);
            } else {
                NLog.e("记录 该页码已存在=" + page);
            }
        } else {
            NLog.e("");
            // A null list is created here with the page directly, since isPaeAdd returns false on
            // null.
            listPage = new ArrayList<>();
            listPage.add(page);
        }
        if (listPage != null) {
            BigDecimal readCode = SystemConfig.getInstance().getConfig().getReadPercentage();
            // With pageTotal 10 and a percentage of 0.8, a1 is 8, so the ninth distinct page
            // triggers the report because the comparison is strict.
            BigDecimal a1 = new BigDecimal(pageTotal).multiply(readCode);
            BigDecimal a2 = new BigDecimal(listPage.size());
            NLog.e("记录readCode=" + readCode +"a1="+a1 +" a2=" +a2 + " compareTo=" + (a2.compareTo(a1) > 0));
            if (a2.compareTo(a1) > 0) {
                if (!isUpLoad) {
                    NLog.e("已阅读的章节 记录 上传服务器");
                    setUpLoad(true);
                    String userId = SPUtils.getInstance().getString("user_id", "");
                    // Category EIGHEEN reports bookName under tag x; any other or null category
                    // reports bookId under tag rc.
                    if (category!=null && category.equals(DataUtils.INSTANCE.EIGHEEN)){
                        String content = bookName + "," + chapterId + "," + userId;
                        App.getApplication().requestNoteEveryThing("x",content);
                        NLog.e("已阅读的章节 记录 上传服务器 日志"+content);
                    }else {
                        String content = bookId + "," + chapterId + "," + userId;
                        App.getApplication().requestNoteEveryThing("rc",content);
                    }
                }else {
                    NLog.e("记录 信息已上传");
                }
            }
        }
    }


    public ReadNoteInfoBean() {
    }

    /**
     * Returns true only when the list exists and does not yet contain page.
     */
    public boolean isPaeAdd(int page) {
        if (listPage != null) {
            for (Integer i : listPage) {
                if (i == page) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }
}

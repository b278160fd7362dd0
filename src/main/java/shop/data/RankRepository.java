/*
 * Requests one page of shop entries for a ranking list and routes the result. ApiUtils delivers
 * the list to an observer that strips HTML from each entry's description in place and logs the
 * names. The observer then passes the list to an optional callback and publishes it to one of two
 * view model lists, chosen by the ranking title.
 */
package shop.data;

import com.norbevik.data.model.TsExplore;
import com.minolor.main.ui.shop.viewmodel.RankViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.base.reposity.BaseRepository;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class RankRepository extends BaseRepository {
    public RankViewModel viewModel;

    public RankRepository(RankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Passes no callback, so the result only reaches the view model.
     */
    public void loadRankList(final String type, String url, final int index) {
        fetchRankList(type, url, index, null);
    }

    public void fetchRankList(final String type, String url, final int index, final RankListCallback callback) {
        ApiUtils.INSTANCE.requestShopList(url, index, new MyObserver<List<TsExplore>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(List<TsExplore> explores) {
                String msg;
                int i;
                msg = "";
                i = 0;
                while (i < explores.size()) {
                    msg += " i=" + i + "=" + explores.get(i).getName();
                    explores.get(i).setDesc(StringUtils.formatHtmlClear(explores.get(i).getDesc()));
                    i++;
                }
                // The log shows the first 20 characters of msg only when msg is longer than 21. A
                // single entry named a gives " i=0=a", six characters, so an empty string is
                // logged.
                NLog.e("书城 分类:" + type + " 书名=" + (msg.length() > 21 ? msg.substring(0, 20) : ""));
                if (callback != null) {
                    // The callback runs before the title checks below, so it still receives the
                    // list when type is null and the following equals call throws.
                    callback.onResult(type, explores);
                }
                // Popularity rankings, simplified and traditional titles
                if (type.equals("女频热度榜") || type.equals("男频热度榜") || type.equals("女頻熱度榜") || type.equals("男頻熱度榜")) {
                    RankRepository.this.viewModel.typeRankList.setValue(explores);
                }
                // Matches the four spellings of a second title group; a type in neither group
                // updates no view model list.
                if (type.equals("女频封神榜单") || type.equals("男频封神榜单") || type.equals("女頻封神榜單") || type.equals("男頻封神榜單")) {
                    RankRepository.this.viewModel.bestRankList.setValue(explores);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    // On failure the callback gets a null list, and the view model lists keep
                    // their previous values.
                    callback.onResult(type, null);
                }
            }
        });
    }

    public interface RankListCallback {
        void onResult(String type, List<TsExplore> list);
    }
}

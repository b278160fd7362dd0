/*
 * Loads a page of shop entries for a tab and routes it by a short type key. Every request goes
 * through fetchShopList, which logs the type and url and then asks ApiUtils for the list. The
 * observer strips HTML from each description in place and picks a view model list through a
 * two-step switch from type to section number. It sets that list and finally hands the result to
 * an optional callback. Only onNext and onSubscribe are overridden, so a failed request never
 * reaches the callback.
 */
package shop.data;

import com.norbevik.data.model.TsExplore;
import com.minolor.main.ui.shop.viewmodel.ShopViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ShopRepository {
    public ShopViewModel viewModel;

    public ShopRepository(ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Static accessor that the anonymous observer uses to reach the view model of the enclosing
     * repository.
     */
    public static ShopViewModel getViewModel(ShopRepository repository) {
        return repository.viewModel;
    }

    /**
     * All the load methods pass a null callback, leaving the view model as the only receiver.
     */
    public void loadShopList(final String type, String url, final int index) {
        fetchShopList(type, url, index, null);
    }

    /**
     * loadShopList under the names the shop tabs call it by.
     */
    public void loadExplore(String type, String url, int index) {
        loadShopList(type, url, index);
    }

    /**
     * A second alias with the same behaviour.
     */
    public void requestExplore(String type, String url, int index) {
        loadShopList(type, url, index);
    }

    public void fetchShopList(final String type, String url, final int index, final ShopListCallback callback) {
        NLog.e("书城 分类:" + "type==" + type + "===url===" + url);
        ApiUtils.INSTANCE.requestShopList(url, index, new MyObserver<List<TsExplore>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(List<TsExplore> explores) {
                String msg = "";
                for (int i = 0; i < explores.size(); i++) {
                    msg = msg + " i=" + i + "=" + explores.get(i).getName();
                    explores.get(i).setDesc(StringUtils.formatHtmlClear(explores.get(i).getDesc()));
                }
                // The names appear only when msg is over 21 characters and are cut to 20; the
                // entry count is always appended.
                NLog.e("书城 分类:" + type + " 书名=" + (msg.length() > 21 ? msg.substring(0, 20) : "") + "长度" + explores.size());
                // Map the list type to the view model section that receives it
                int section = 0;
                // A null type throws NullPointerException here, so neither a section nor the
                // callback is updated.
                // Each tab observes its own section: recommend sectionOneList, male sectionTwoList,
                // female sectionThreeList, complete newList.
                switch (type) {
                    case "female":
                        section = 2;
                        break;
                    case "complete":
                        section = 4;
                        break;
                    // The key two maps to section 3, which sets recommendList, not the
                    // sectionOneList used by recommend.
                    case "two":
                        section = 3;
                        break;
                    case "male":
                        section = 1;
                        break;
                    case "recommend":
                        break;
                    // Any other key maps to -1, which no case in the next switch handles, so no
                    // list is set but the callback below still runs.
                    default:
                        section = -1;
                        break;
                }
                switch (section) {
                    case 0:
                        getViewModel(ShopRepository.this).sectionOneList.setValue(explores);
                        break;
                    case 1:
                        getViewModel(ShopRepository.this).sectionTwoList.setValue(explores);
                        break;
                    case 2:
                        getViewModel(ShopRepository.this).sectionThreeList.setValue(explores);
                        break;
                    case 3:
                        getViewModel(ShopRepository.this).recommendList.setValue(explores);
                        break;
                    case 4:
                        getViewModel(ShopRepository.this).newList.setValue(explores);
                        break;
                    default:
                        break;
                }

                // Called after the matching section has been set.
                if (callback != null) {
                    callback.onResult(explores);
                }
            }
        });
    }

    public interface ShopListCallback {
        void onResult(List<TsExplore> list);
    }
}

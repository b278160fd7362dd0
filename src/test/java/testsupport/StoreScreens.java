package testsupport;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minolor.main.application.App;
import com.minolor.main.utils.data.ApiUtils;
import com.norbevik.BookEngineApi;
import com.norbevik.data.model.Element;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;

import java.util.ArrayList;
import java.util.List;

/**
 * For the store screens' tests: the fragments a screen holds, and what the book site lists, read
 * through the app's own engine with the book source the app uses.
 */
public final class StoreScreens {
    private StoreScreens() {
    }

    /** The first fragment of this class, searched through the child managers; null if none. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            if (fragment.isAdded()) {
                T found = find(fragment.getChildFragmentManager(), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The books of the "書城" list with this title, as the site lists them. */
    public static List<TsExplore> storeList(String title) {
        Element element = ApiUtils.INSTANCE.getChildCategoryList("書城", title);
        return BookEngineApi.getExplore(element.getUrl(), 1, App.api).blockingFirst();
    }

    /** The names of these books (TsExplore or TsSearchBook), in order. */
    public static List<String> names(List<?> books) {
        List<String> names = new ArrayList<>();
        for (Object book : books) {
            names.add(book instanceof TsExplore ? ((TsExplore) book).getName() : ((TsSearchBook) book).getBookName());
        }
        return names;
    }
}

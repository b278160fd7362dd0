package helper;

import com.minolor.main.event.RequestResultEvent;
import com.minolor.main.ui.mine.set.viewmodel.NoteViewModel;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.base.common.base.model.IBaseModelListener;
import com.minolor.main.utils.base.common.base.model.PagingResult;

import app.config.ApiRepository;

import io.reactivex.disposables.Disposable;

/**
 * Sends the feedback and the keyword beacons of NoteViewModel to the backend's nz endpoint.
 */
public class NoteSortHelper {
    /**
     * Beacon key of the feedback text.
     */
    public static final String FEEDBACK_KEY = "f";

    //用户关联的ViewModel
    public NoteViewModel viewModel;

    public NoteSortHelper(NoteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Sends the feedback line the screen put in sortName ("category,text,contact,email"); sortValue
     * then gets RequestResultEvent.REQUEST_SUCCESS or REQUEST_ERROR.
     */
    public void submit() {
        ApiRepository.getInstance().reportStatistic(FEEDBACK_KEY, viewModel.sortName.getValue(),
                new IBaseModelListener<String>() {
                    @Override
                    public void onDisposable(Disposable disposable) {
                        viewModel.addDisposable(disposable);
                    }

                    @Override
                    public void onComplete(String data, PagingResult... pagingResults) {
                        viewModel.sortValue.setValue(RequestResultEvent.REQUEST_SUCCESS);
                    }

                    @Override
                    public void onFail(String message, PagingResult... pagingResults) {
                        viewModel.sortValue.setValue(RequestResultEvent.REQUEST_ERROR);
                    }
                });
    }

    /**
     * One beacon: key (for instance "s" for a search keyword) and its text; the answer is only
     * logged.
     */
    public void record(String key, String text) {
        ApiRepository.getInstance().reportStatistic(key, text, new IBaseModelListener<String>() {
            @Override
            public void onComplete(String data, PagingResult... pagingResults) {
            }

            @Override
            public void onFail(String message, PagingResult... pagingResults) {
                NLog.e("埋点失败 " + key + " " + message);
            }
        });
    }
}

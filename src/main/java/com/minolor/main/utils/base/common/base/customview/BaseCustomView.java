/*
 * Base LinearLayout that inflates a data-binding layout into itself and binds a serializable model
 * to it. Every constructor calls init, which inflates the subclass's layout and wires root click
 * and long click to onRootClick and onRootLongClick. It also sets the root to the screen width and
 * adds it as the only child. Callers then pass a model and list position to setData, which stores
 * both, lets the subclass copy the model into the binding, and flushes pending bindings.
 */
package com.minolor.main.utils.base.common.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolor.main.utils.ScreenUtils;

import java.io.Serializable;

/**
 * 通过databing实现的自定义view
 */
public abstract class BaseCustomView<BD extends ViewDataBinding,VM extends Serializable> extends LinearLayout implements ICustomView<VM>, View.OnClickListener {
    /***数据绑定者*/
    private BD mBinding;
    /***基类View view(数据模型,泛型)*/
    private VM viewModel;
    /***数据在List索引*/
    private int position;

    /**
     * 构造函数说明
     * 1.第一个参数是可以直接调用，但是不能使用<做在xml<里面无效
     * 2.第二个参数可以在xml里面调用，但是也要有第一个参数存在，除非自己创建的构造函数了
     * 3.第三个参数由其它自加载了
     */
    public BaseCustomView(@NonNull Context context) {
        super(context);
        init();
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public BD getDataBinding() {
        return mBinding;
    }

    public int getPosition() {
        return position;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * Runs during construction, before subclass field initializers, so getViewLayoutId must not
     * read subclass fields. A layout id of zero skips inflation and leaves the binding null.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (getViewLayoutId() != 0) {
            mBinding = DataBindingUtil.inflate(inflater, getViewLayoutId(), this, false);
            mBinding.getRoot().setOnClickListener(this::onRootClick);
            mBinding.getRoot().setOnLongClickListener(this::onRootLongClick);
            ViewGroup.LayoutParams lp = mBinding.getRoot().getLayoutParams();
            //修改自定Root布局的宽度
            lp.width = ScreenUtils.getScreenWidth();
            mBinding.getRoot().setLayoutParams(lp);
            addView(mBinding.getRoot());
        }
    }

    @Override
    public void setData(VM viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
        setDataToView(viewModel);
        // Guards the zero-layout case; executePendingBindings applies the changes now rather than
        // on the next frame, so the view shows the new model at once.
        if (mBinding != null) {
            mBinding.executePendingBindings();
        }
    }


    @Override
    public void onClick(View view) {

    }

    public abstract void setDataToView(VM viewModel);

    public abstract int getViewLayoutId();

    public abstract void onRootClick(View view);

    /**
     * Returning true consumes the long press, so no plain click is delivered after it.
     */
    public boolean onRootLongClick(View view) {
        return true;
    }

}

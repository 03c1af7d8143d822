/*
 * Feedback screen that binds its layout, routes taps on the back and submit views through
 * FeedbackClickListener, and sends the entered text to FeedbackPresenter, closing itself when
 * success is reported.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.app.mvp.feedback.FeedbackPresenter;
import com.base.app.mvp.feedback.FeedbackView;
import com.app.base.util.StringUtils;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lg.imgtool.R;
import com.yy.tool.databinding.ActivityFeedbackBinding;

/**
 * 意见反馈
 */
@Route(path = "/app/feed_back")
public class FeedbackActivity extends BaseActivity implements FeedbackView{

    /**
     * 绑定布局
     */
    public ActivityFeedbackBinding binding;
    /**
     * 提交input的具体数据
     */
    public FeedbackPresenter presenter;

    /**
     * 布局中的监听事件
     */
    public class FeedbackClickListener {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_commit:
                    // Content is checked before contact, so with both fields empty only the
                    // content prompt appears; each failed check returns without submitting.
                    if (StringUtils.isEmpty(binding.etContent.getText().toString())) {
                        showToast("请填写内容");
                        return;
                    }
                    if (StringUtils.isEmpty(binding.etContact.getText().toString())) {
                        showToast("请填写联系方式");
                        return;
                    }
                    // The presenter receives the contact first and the content second.
                    presenter.submitFeedback(binding.etContact.getText().toString(),binding.etContent.getText().toString());
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // Needs the binding created on the line above; setting this variable is what gives the
        // bound layout its FeedbackClickListener.
        binding.setFeedbackHandler(new FeedbackClickListener());

        // The presenter is given this activity as its FeedbackView, the interface that declares
        // onFeedbackSuccess.
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onFeedbackSuccess() {
        finish();
        showToast("反馈成功，我们将跟进处理");
    }
}

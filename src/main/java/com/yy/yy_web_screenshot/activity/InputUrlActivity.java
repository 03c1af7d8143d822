/*
 * Screen where the user types a web address. The click handler bound into the layout either closes
 * the screen or, when the trimmed input is non-empty, opens the web screen route with a "url"
 * extra and then closes itself.
 */
package com.yy.yy_web_screenshot.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.yy_web_screenshot.R;
import com.yy.yy_web_screenshot.databinding.ActivitiyInputUrlBinding;

@Route(path = "/yy_web_screenshot/input_url_activity")
public class InputUrlActivity extends BaseActivity {

    public ActivitiyInputUrlBinding binding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();
        initStatusBar();


        binding = DataBindingUtil.setContentView(this, R.layout.activitiy_input_url);
        // Every bound click is routed to handleClick, which tells views apart by id.
        binding.setInputHandler(new InputUrlClickHandler());
    }


    public class InputUrlClickHandler{
        public void handleClick(View view) {
            // Ids other than the cancel and confirm views fall through with no effect.
            final int id = view.getId();
            if(id == R.id.tv_cancel){
                //取消
                finish();
            }else if(id == R.id.tv_confirm){
                //输入的url
                if(StringUtils.isEmpty(binding.urlInput.getText().toString().trim())){
                    //没有输入 则提示
                    showToast("请输入网址");
                    // Empty or whitespace-only input shows the prompt and keeps this screen open.
                    return;
                }else{
                    // The extra is trimmed like the check above, so "  a.com " is sent as "a.com".
                    ARouter.getInstance()
                            .build("/yy_web_screenshot/web_activity")
                            .withString("url",binding.urlInput.getEditableText().toString().trim())
                            .navigation();
                    // Finishing removes this screen from the back stack after the web screen is
                    // launched.
                    finish();
                }
            }
        }
    }

}

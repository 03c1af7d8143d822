/*
 * Lets the user put editable caption text over a photo and save the composed view as a PNG.
 * onCreate binds the layout, injects imagePath and loads the photo. Clicks switch the caption
 * between display and edit modes, step its size, or save: saving captures captureView, writes it
 * to external storage, asks the media scanner to index it and queues an append of its path to the
 * works JSON kept by AppConfig.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.common.base.util.AppConfig;
import com.common.base.util.JsonUtils;
import com.data.model.bean.WorkItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityLinesBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 线稿
 */
@Route(path = "/layout_module/lines_activity")
public class LinesActivity extends BaseActivity {
    public ActivityLinesBinding binding;
    @Autowired
    public String imagePath;
    /**
     * Caption size in sp, the unit TextView.setTextSize(float) uses, kept between 10 and 50 by the
     * click handler.
     */
    public float textSize = 16;//文字字号

    public Handler handler = new Handler();

    public class ClickHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {//完成
                saveViewToFile(binding.captureView);//保存图片
            } else if (id == R.id.fl_enlarge) {//+
                // Exact float equality works because the size starts at 16 and only moves in whole
                // steps of 1; from 16, 34 presses of + reach the cap of 50.
                if (textSize == 50) {
                    showToast("当前是最大字号");
                    return;
                }
                textSize += 1;
                binding.textView.setTextSize(textSize);
            } else if (id == R.id.fl_reduce) {//-
                if (textSize == 10) {
                    showToast("当前是最小字号");
                    return;
                }
                textSize -= 1;
                binding.textView.setTextSize(textSize);
            } else if (id == R.id.fl_text) {//输入框
                // Enters edit mode: hides the displayed caption and pre-fills the input with its
                // current text so editing continues from it.
                binding.textLayout.setVisibility(View.GONE);
                binding.editLayout.setVisibility(View.VISIBLE);
                binding.inputText.setText(binding.textView.getText().toString());
                binding.textView.setVisibility(View.GONE);
            } else if (id == R.id.tv_add) {//输入框开关
                // Leaves edit mode, copying the typed text back into the displayed caption.
                binding.textLayout.setVisibility(View.VISIBLE);
                binding.editLayout.setVisibility(View.GONE);
                binding.textView.setVisibility(View.VISIBLE);
                binding.textView.setText(binding.inputText.getText().toString());
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lines);
        binding.setHandler(new ClickHandler());
        // Must run before the Glide call below, which reads imagePath.
        ARouter.getInstance().inject(this);

        Glide.with(this).load(imagePath).centerCrop().into(binding.photoView);//设置照片

    }

    /**
     * Draws the view into a new white-filled ARGB bitmap of its current size; zero width or height
     * makes Bitmap.createBitmap throw, and saveViewToFile calls this before its try block.
     */
    public final Bitmap createViewBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);/** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    public final String saveViewToFile(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        Bitmap bitmap = createViewBitmap(view);
        FileOutputStream outputStream;
        // Single-element array so the posted Runnable can read the path assigned inside the try.
        final String[] path = {""};
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Unmounted storage skips the write and reports the save as failed.
                throw new Exception("创建文件失败");
            }

            // Named by the current millisecond timestamp, at the root of external storage.
            File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".png");
            outputStream = new FileOutputStream(file);
            path[0] = file.getAbsolutePath();
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + path[0])));
        } catch (Exception x) {
            showToast("保存失败");
            finish();
            // An empty return signals failure; the works list is left unchanged.
            return "";
        }
        view.destroyDrawingCache();
        // Runs after this method returns, so finish() below has already been called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Appends one WorkItem with the saved path to the stored works list and writes the
                // JSON back; MyWorkActivity lists these entries.
                String json = AppConfig.getWorksJson();
                ArrayList<WorkItem> workItems = JsonUtils.parseList(json, WorkItem.class);

                WorkItem item = new WorkItem();
                item.setPath(path[0]);

                workItems.add(item);

                AppConfig.saveWorksJson(JsonUtils.toJson(workItems));
                showToast("已成功保存到相册:" + path[0]);
                finish();
            }
        });

        finish();
        return path[0];
    }

}

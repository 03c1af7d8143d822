/*
 * Lets the user lay a jigsaw frame over a photo and save the result as a PNG. onCreate binds the
 * layout, injects imagePath, then builds the photo background and a horizontal list of five
 * thumbnails; tapping a thumbnail shows the matching large frame. The done button captures
 * captureView, writes it to external storage, asks the media scanner to index it and queues an
 * append of the file path to the works JSON held by AppConfig, which MyWorkActivity lists.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.common.base.util.AppConfig;
import com.common.base.util.JsonUtils;
import com.data.model.bean.WorkItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.ja.eoito.R;
import com.ja.eoito.adapter.JigsawAdapter;
import com.ja.eoito.databinding.ActivityJigsawBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 拼图
 */
@Route(path = "/layout_module/jigsaw_activity")
public class JigsawActivity extends BaseActivity {

    public ActivityJigsawBinding binding;

    @Autowired
    public String imagePath;

    public JigsawAdapter adapter;
    public ArrayList<Integer> images = new ArrayList<>();//图片
    /**
     * Indexed by the adapter position, so entry i must be the large version of the i-th thumbnail
     * added to images; both hold five entries, positions 0 to 4.
     */
    public int[] bigImages = {R.mipmap.img_big_jigsaw_1, R.mipmap.img_big_jigsaw_2, R.mipmap.img_big_jigsaw_3, R.mipmap.img_big_jigsaw_4, R.mipmap.img_big_jigsaw_5};
    public Handler handler = new Handler();

    public class ClickHandler {

        public void onClick(View v) {
            int id = v.getId();
            if (id==R.id.back) {//返回
                finish();
            } else if (id==R.id.tv_done) {//完成
                binding.doneOverlay.setVisibility(View.VISIBLE);//显示背景
                saveViewToFile(binding.captureView);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jigsaw);
        binding.setHandler(new ClickHandler());
        // Injection must come before setupJigsawPieces, which loads imagePath into the photo view;
        // called earlier the field would still be null.
        ARouter.getInstance().inject(this);
        setupJigsawPieces();
    }


    public final void setupJigsawPieces() {
        //底板
        Glide.with(this).load(imagePath).centerCrop().into(binding.photoView);

        //列表
        images.add(R.mipmap.img_jigsaw_1);
        images.add(R.mipmap.img_jigsaw_2);
        images.add(R.mipmap.img_jigsaw_3);
        images.add(R.mipmap.img_jigsaw_4);
        images.add(R.mipmap.img_jigsaw_5);
        // Thumbnails are appended rather than replaced, so a second call to this method would
        // double the list.
        adapter = new JigsawAdapter(this, images, new JigsawAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                binding.jigsawPreview.setImageResource(bigImages[pos]);
            }
        });
        binding.piecesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.piecesList.setAdapter(adapter);

    }


    /**
     * Draws the view into a new white-filled ARGB bitmap of its current size, re-laying it at (0,
     * 0) so its content starts at the bitmap's origin. The view must already be laid out: zero
     * width or height makes Bitmap.createBitmap throw, and saveViewToFile calls this before its
     * try block.
     */
    public final Bitmap createViewBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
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
        // Single-element array so the posted Runnable can read the path assigned inside the try; a
        // plain local would have to be effectively final.
        final String[] path = {""};
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Unmounted storage jumps to the catch, so no file is written and the save is
                // reported as failed.
                throw new Exception("创建文件失败");
            }

            // Named by the current millisecond timestamp, at the root of external storage.
            File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".png");
            outputStream = new FileOutputStream(file);
            path[0] = file.getAbsolutePath();
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            // Tells the media scanner about the new file so it appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path[0])));
        } catch (Exception e) {
            showToast("保存失败");
            finish();
            // Failure returns an empty path and skips the works-list update.
            return "";
        }
        view.destroyDrawingCache();

        // Runs after this method returns and after finish() below.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Read-modify-write of the stored works list: parse it, append one WorkItem
                // holding the new path, serialize it back, so each successful save adds one entry.
                String json = AppConfig.getWorksJson();
                ArrayList<WorkItem> workItems = JsonUtils.parseList(json, WorkItem.class);

                WorkItem item = new WorkItem();
                item.setPath(path[0]);

                workItems.add(item);

                AppConfig.saveWorksJson(JsonUtils.toJson(workItems));
                showToast("已成功保存到相册:" + path[0]);
            }
        });


        finish();
        return path[0];
    }


}

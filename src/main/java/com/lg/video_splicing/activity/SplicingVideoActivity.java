/*
 * Plays two videos from the paths passed in and, on request, merges them into one mp4 file shown
 * in the first player. ARouter injection fills videoPaths in onCreate before the players are set
 * up, and initVideoPlayers reads the first two entries. The merge runs on a background thread and
 * posts its result back to the UI thread, which hides the progress bar and second player and then
 * either reports failure or loads the merged file.
 */
package com.lg.video_splicing.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tools.video.merge.VideoMerger;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lg.video_splicing.R;
import com.lg.video_splicing.databinding.ActivitySplicingVideoBinding;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/video_splicing/splicing_activity")
public class SplicingVideoActivity extends BaseActivity {
    public ActivitySplicingVideoBinding binding;

    @Autowired(name = "videoPaths")
    public ArrayList<String> videoPaths = new ArrayList<>();


    public final void initVideoPlayers() {
        //给videoView1添加MediaController以及设置视频文件地址
        MediaController mediaController1= new MediaController(this);
        // Each view gets its own controller, so the two players have separate play controls.
        mediaController1.setMediaPlayer(binding.videoView1);
        binding.videoView1.setMediaController(mediaController1);
        //给videoView2添加MediaController以及设置视频文件地址
        MediaController mediaController2 = new MediaController(this);
        mediaController2.setMediaPlayer(binding.videoView2);
        binding.videoView2.setMediaController(mediaController2);

        binding.videoView1.setVideoURI(Uri.parse(videoPaths.get(0)));
        binding.videoView2.setVideoURI(Uri.parse(videoPaths.get(1)));

        // Each player starts as soon as it has prepared, so both play automatically and
        // independently.
        binding.videoView1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                binding.videoView1.start();
            }
        });
        binding.videoView2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                binding.videoView2.start();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splicing_video);
        binding.setHandler(new ControlClickHandler());
        // Injection must come before initVideoPlayers, which reads videoPaths.
        ARouter.getInstance().inject(this);
        initVideoPlayers();
    }

    public class ControlClickHandler{
        public void onClick(View view){
            int id = view.getId();
            if(id == R.id.back){
                finish();
            }else if(id == R.id.tv_start){
                binding.progressBar.setVisibility(View.VISIBLE);

                //指定生成文件的地址
                File outputDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : getFilesDir();
                // The file name is the current time in milliseconds, so repeated merges produce
                // distinct files unless two start in the same millisecond.
                String fullPath = outputDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
                final File file = new File(fullPath);
                // The merge runs off the main thread so the progress bar shows while it works.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //调用VideoMerger.merge()进行合并
                        final String savePath = VideoMerger.merge(videoPaths, file);
                        // View changes must run on the UI thread, so the result is posted back
                        // from the worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressBar.setVisibility(View.GONE);
                                // The second player is hidden in both outcomes; the first player
                                // is reused for the result.
                                binding.videoView2.setVisibility(View.GONE);
                                if(savePath == null){
                                    showToast("视频拼接失败,请选择相同格式的视频文件进行拼接");
                                }else {
                                    // The media scanner broadcast makes the new file visible to
                                    // apps that read the media store.
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + savePath)));
                                    // There is no start call here; the prepared listener set in
                                    // initVideoPlayers is still attached, so the merged video
                                    // starts once it has prepared.
                                    binding.videoView1.setVideoURI(Uri.parse(savePath));
                                    showToast("拼接完成");
                                    binding.hintView.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }).start();
            }
        }
    }


}

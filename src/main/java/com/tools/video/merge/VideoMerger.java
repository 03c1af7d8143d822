package com.tools.video.merge;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins mp4 files one after another: their video tracks and their sound tracks are each appended
 * into one track of the output file.
 */
public class VideoMerger {

    /**
     * @return the path of the written file, or null when the videos cannot be read or joined
     */
    public static String merge(List<String> videoPaths, File outFile) {
        try {
            List<Track> videoTracks = new ArrayList<>();
            List<Track> audioTracks = new ArrayList<>();
            for (String path : videoPaths) {
                for (Track track : MovieCreator.build(path).getTracks()) {
                    if ("vide".equals(track.getHandler())) {
                        videoTracks.add(track);
                    } else if ("soun".equals(track.getHandler())) {
                        audioTracks.add(track);
                    }
                }
            }
            Movie result = new Movie();
            if (!videoTracks.isEmpty()) {
                result.addTrack(new AppendTrack(videoTracks.toArray(new Track[0])));
            }
            if (!audioTracks.isEmpty()) {
                result.addTrack(new AppendTrack(audioTracks.toArray(new Track[0])));
            }
            Container container = new DefaultMp4Builder().build(result);
            try (FileOutputStream out = new FileOutputStream(outFile)) {
                container.writeContainer(out.getChannel());
            }
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            outFile.delete();
            return null;
        }
    }
}

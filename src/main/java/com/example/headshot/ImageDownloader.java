/*
 * Downloads pairs of images from two lists of URL strings and decodes each pair into Bitmaps,
 * returning one Pair per index in input order. GetImagePair submits one ImageDownloadTask per
 * index to a thread pool, then blocks on each Future in submission order. GetImagePair blocks
 * until every task ends, so ThumbActivity calls it from doInBackground.
 */
package com.example.headshot;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ImageDownloader {
    ArrayList<String> FrontArr = new ArrayList<>();
    ArrayList<String> BackArr = new ArrayList<>();
    // Fetches image pairs in parallel using Callable tasks

    public ImageDownloader(ArrayList<String> FrontArr, ArrayList<String> BackArr) {
        // The caller's lists are stored without copying.
        this.FrontArr = FrontArr;
        this.BackArr = BackArr;
    }

    public List<Pair<Bitmap, Bitmap>> GetImagePair() {

        // At most 14 downloads run at once and further tasks wait in the queue. Each call creates
        // its own pool and shuts it down at the end.
        ExecutorService executor = Executors.newFixedThreadPool(14);
        List<Future<Pair<Bitmap, Bitmap>>> futures = new ArrayList<>();

        // Only indices present in both lists are paired. With 5 front and 3 back URLs, 3 tasks are
        // submitted.
        for (int i = 0; i < Math.min(FrontArr.size(), BackArr.size()); i++) {
            Callable<Pair<Bitmap, Bitmap>> task = new ImageDownloadTask(FrontArr.get(i), BackArr.get(i));
            Future<Pair<Bitmap, Bitmap>> future = executor.submit(task);
            futures.add(future);
        }

        List<Pair<Bitmap, Bitmap>> imagePairs = new ArrayList<>();

        // Wait for all tasks to complete and collect the results
        for (Future<Pair<Bitmap, Bitmap>> future : futures) {
            try {
                Pair<Bitmap, Bitmap> imagePair = future.get(); // Blocking call to get the result
                imagePairs.add(imagePair);
            } catch (Exception e) {
                // A Future whose get throws is logged and skipped, which leaves the result shorter
                // and shifts later pairs down. Because call catches its own exceptions, a failed
                // download usually arrives as a pair holding nulls instead.
                e.printStackTrace();
            }
        }

        executor.shutdown(); // Shutdown the executor after all tasks are completed

        return imagePairs;
    }

    static class ImageDownloadTask implements Callable<Pair<Bitmap, Bitmap>> {
        private final String frontImageUrl;
        private final String backImageUrl;

        public ImageDownloadTask(String frontImageUrl, String backImageUrl) {
            this.frontImageUrl = frontImageUrl;
            this.backImageUrl = backImageUrl;
        }

        @Override
        public Pair<Bitmap, Bitmap> call() throws Exception {
            Bitmap frontImageBitmap = null;
            Bitmap backImageBitmap = null;

            HttpURLConnection connection1 = null;
            HttpURLConnection connection2 = null;
            // The front image is fully read before the back is requested. If the front step
            // throws, the back is never fetched. decodeStream gives null for data it cannot
            // decode.
            try {
                URL frontImageProcessUrl = new URL(frontImageUrl);
                connection1 = (HttpURLConnection) frontImageProcessUrl.openConnection();
                connection1.setDoInput(true);
                connection1.connect();
                try (InputStream in1 = connection1.getInputStream()) {
                    frontImageBitmap = BitmapFactory.decodeStream(in1);
                }

                URL backImageProcessUrl = new URL(backImageUrl);
                connection2 = (HttpURLConnection) backImageProcessUrl.openConnection();
                connection2.setDoInput(true);
                connection2.connect();
                try (InputStream in2 = connection2.getInputStream()) {
                    backImageBitmap = BitmapFactory.decodeStream(in2);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A connection is still null if the exception came before it was opened.
                if (connection1 != null) {
                    connection1.disconnect();
                }
                if (connection2 != null) {
                    connection2.disconnect();
                }
            }


            // A pair is returned even on failure, with null for each missing image, so callers
            // check first and second.
            return new Pair<>(frontImageBitmap, backImageBitmap);
        }
    }

}

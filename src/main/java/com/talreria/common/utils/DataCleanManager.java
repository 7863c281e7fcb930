/*
 * Measures and clears the app's internal and external cache directories on background threads,
 * reporting results through CommonCall. getTotalCacheSize sums both directory trees and passes a
 * formatted size to the caller. When the total exceeds 50 MB, it also starts clearAllCache itself.
 * The cleaning flag keeps a second size query from starting while one runs, and both tasks reset
 * it when they finish or fail.
 */
package com.talreria.common.utils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.talreria.common.base.CommonCall;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DataCleanManager {

    private boolean cleaning;

    public void getTotalCacheSize(CommonCall<String> call) {
        // Returns without any callback if a query is already running, so that caller gets no
        // result.
        if (cleaning) return;
        cleaning = true;
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() {
                // 获取外部缓存目录大小
                long cacheSize = getCacheSize(Utils.getApp().getExternalCacheDir());
                // 获取内部cache文件目录中缓存的内容大小
                cacheSize += getCacheSize(Utils.getApp().getCacheDir());
                return cacheSize;
            }

            @Override
            public void onSuccess(Long cacheSize) {
                cleaning = false;
                // call is optional; passing null only measures the cache, and may still trigger
                // the automatic clean.
                if (call != null) {
                    call.onSuccess(getFormatSize(cacheSize));
                }

                // The threshold is 50 × 1024 × 1024 = 52,428,800 bytes. The automatic clean runs
                // with no callback, and the size already reported is the size before cleaning.
                if (cacheSize > 50 * 1024 * 1024) {
                    clearAllCache(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                cleaning = false;
                if (call != null) {
                    call.onFailed(t.getMessage());
                }
            }
        });
    }

    /**
     * 递归获取某个文件目录大小
     */
    public long getCacheSize(File dir) {
        // A null or missing directory counts as 0 bytes.
        long size = 0;
        if (dir != null && dir.exists()) {
            size = getDirSize(dir);
        }
        return size;
    }

    private long getDirSize(File dir) {
        if (!dir.exists()) return 0;
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be listed, and that case counts as
        // empty here.
        if (files == null) return 0;
        for (File file : files) {
            if (file.isDirectory()) {
                size += getDirSize(file);
            } else {
                size += file.length();
            }
        }
        return size;
    }

    public void clearAllCache(CommonCall<Boolean> call) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Both directories are always attempted, because cleanInternalCache() comes first
                // in the OR and is not short-circuited. The result is true if either delete
                // succeeded.
                boolean succ = cleanExternalCache();
                succ = cleanInternalCache() || succ;
                return succ;
            }

            @Override
            public void onSuccess(Boolean clean) {
                cleaning = false;
                if (call != null) {
                    call.onSuccess(clean);
                }
            }

            @Override
            public void onFail(Throwable t) {
                cleaning = false;
                if (call != null) {
                    call.onFailed(t.getMessage());
                }
            }
        });
    }

    private boolean cleanExternalCache() {
        File externalCacheDir = Utils.getApp().getExternalCacheDir();
        if (externalCacheDir != null) {
            return deleteDir(externalCacheDir);
        }
        return false;
    }

    private boolean cleanInternalCache() {
        File cacheDir = Utils.getApp().getCacheDir();
        if (cacheDir != null) {
            return deleteDir(cacheDir);
        }
        return false;
    }

    /**
     * Deletes depth-first and stops with false at the first child that fails to delete. The
     * directory itself is deleted last, since File.delete cannot remove a non-empty directory. A
     * full success therefore removes the cache directory as well as its contents.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                File[] children = dir.listFiles();
                if (children != null) {
                    for (File child : children) {
                        if (!deleteDir(child)) {
                            return false;
                        }
                    }
                }
            }
            return dir.delete();
        }
        return false;
    }

    /**
     * 1536 bytes gives 1.5 KB, which returns "1.50K". 5,242,880 bytes gives 5120 KB and then 5 MB,
     * which returns "5.00M". Anything under 1024 bytes returns "0K".
     */
    private String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, RoundingMode.HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, RoundingMode.HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        // Sizes of 1024 GB or more end here, shown in terabytes with two decimals rounded half up.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }

}

/*
 * Filesystem helpers: building and creating directories under external storage, resolving a file
 * handle inside a directory, checking existence, deleting a tree, queuing a download with the
 * system DownloadManager and copying a file byte for byte. createAppDir uses fileExists to skip
 * mkdirs for paths that already exist. deleteRecursively walks a tree depth first. The results of
 * mkdirs and delete are not checked, and copy errors are only printed.
 */
package com.zennofen.wk.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * create / sdcard/wkapp/ path
     *
     * @param path
     * @return / sdcard/wkapp/ path
     */
    public static String createAppDir(String path) {
        // For path "docs" the result is the external storage path followed by /wkapp/docs, with no
        // trailing slash. mkdirs also creates wkapp when it is absent.
        String realPath = Environment.getExternalStorageDirectory().getPath() + "/wkapp"
                + "/" + path;
        if (fileExists(realPath)) {
            // do nothing
        } else {
            File dir = new File(realPath);
            dir.mkdirs();
            MLog.logDebug("path = " + dir.getAbsolutePath());
        }
        return realPath;
    }

    /**
     * 确保目录存在，返回目录下的文件对象（不创建文件）
     * @param path
     * @param fileName
     * @return
     */
    public static File getOrCreateFile(String path, String fileName) {

        File appDir = new File(path);

        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // The returned File is only a handle and no file is created. A path that already ends in a
        // slash gives a doubled separator, which File normalizes.
        File file = new File(path +  "/" + fileName);

        return file;
    }

    /**
     * 判断文件是否存在
     *
     * @param fileName
     * @return
     */
    public static boolean fileExists(String fileName) {
        // Any exception, such as the NullPointerException from a null name, is reported as not
        // existing.
        try {
            boolean result = new File(fileName).exists();
            if (!result) {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * 删除文件夹及里面的所有文件
     *
     * @param file
     */
    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory()) {
                // Each child, whether file or directory, is removed before its parent.
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++)
                    deleteRecursively(files[i]);
            }
            // This line is also reached for plain files, which then get a second delete call whose
            // result is ignored. A directory is removed only once its children are gone, because
            // File.delete removes only empty directories.
            file.delete();
        } else {
            MLog.logError("文件不存在！\n");
        }
    }

    /**
     * 加入下载队列
     *
     * @param context
     * @param url
     * @param fileName
     */
    public static void enqueueDownload(Context context, String url, String fileName) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("正在为您下载PDF文件");
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The extension is taken from the URL, so ".../a.pdf" gives "pdf". The lookup returns null
        // for an extension it does not know.
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        request.setMimeType(mimeString);
        // The file is saved under fileName in the public Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS + "", fileName);
        // enqueue returns at once, and the system service runs the download in the background.
        downloadManager.enqueue(request);
    }


    public static void copyFile(String inputPath,String outputpath){
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(inputPath);
            outputStream = new FileOutputStream(outputpath);
            int len = 0 ;
            byte[] bytes = new byte[1024];
            // read returns -1 at end of stream. Writing only len bytes keeps a short last chunk
            // from carrying stale bytes of the previous read.
            while((len = inputStream.read(bytes)) != -1){
                outputStream.write(bytes,0,len);
            }
            MLog.logInfo("test", "");
            inputStream.close();
            outputStream.flush();
            outputStream.close();

        } catch (FileNotFoundException e ) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}

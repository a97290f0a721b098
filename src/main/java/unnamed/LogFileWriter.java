/*
 * Writes one log entry to a file on external storage when SDK logging is enabled, keeping one
 * entry per log prefix. Each call reads the whole file, drops lines that start with the current
 * prefix, rewrites the remaining lines and adds the new entry as prefix, separator and log. The
 * path is built on the first call and kept in the static logFilePath.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 写入到文件
 */
public class LogFileWriter {
    
    public static String logFilePath = null;
    public static final String separator = StringDecryptor.decrypt("");

    public static void writeLog(String log) {
        if (!SceneAdSdk.isLogEnabled()) {
            return;
        }

        // The path is built even when the log text turns out to be empty.
        if (logFilePath == null) {
            logFilePath = Environment.getExternalStorageDirectory().toString() + StringDecryptor.decrypt("");
        }

        if (TextUtils.isEmpty(log)) {
            return;
        }

        File file = new File(logFilePath);
        if (!file.exists()) {
            // A failure to create the file is ignored here; the read and write below then fail and
            // only print their stack traces.
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        }

        // 首先读取本地已有的日志列表
        String existingLogs = "";
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line = "";
            while ((line = br.readLine()) != null) {
                //去掉相同前缀的旧日志
                if (!line.startsWith(SceneAdSdk.getLogPrefix())) {
                    existingLogs += line + "\n";
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 将日志写入文件保存
        try {
            // The file is overwritten rather than appended to, because the kept lines are written
            // back first.
            BufferedWriter bw = new BufferedWriter(new FileWriter(file, false));
            bw.write(existingLogs);
            bw.write(SceneAdSdk.getLogPrefix() + separator + log);
            bw.flush();
            bw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

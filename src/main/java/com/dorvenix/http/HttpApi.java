/*
 * Lazily created singleton that posts online time to the game server. gameReportOnline builds the
 * URL on the calling thread, then a new thread sends oaid and onLineMsec as a form body and logs
 * the whole reply. Failures are only printed, and the caller gets nothing back.
 */
package com.dorvenix.http;

import com.dorvenix.data.LoginData;
import com.dorvenix.qqbbb.MainApp;
import com.dorvenix.qqbbb.R;
import com.dorvenix.utils.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * 游戏服务器接口, 地址为 R.string.game_server_url
 */
public class HttpApi {

    private static HttpApi instance;

    /**
     * synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized HttpApi getInstance() {
        if (instance == null) {
            instance = new HttpApi();
        }
        return instance;
    }

    //上报在线时长(毫秒), 在子线程中 POST
    public void gameReportOnline(final double onLineMsec) {
        // Read before the thread starts; MainApp.appContext must already be set by
        // MainApp.onCreate, or this throws NullPointerException.
        final String url = MainApp.appContext.getString(R.string.game_server_url) + "/game/reportOnline";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    // String.valueOf turns a null oaid into the text "null" rather than throwing;
                    // onLineMsec is a double, so 1500 is sent as 1500.0.
                    String body = "oaid=" + URLEncoder.encode(String.valueOf(LoginData.oaid), "UTF-8")
                            + "&onLineMsec=" + onLineMsec;
                    // Closing the output stream ends the body before the reply is read.
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.getBytes("UTF-8"));
                    }
                    // An error status makes getInputStream throw, so such replies end in the catch
                    // below.
                    try (Scanner scanner = new Scanner(conn.getInputStream(), "UTF-8")) {
                        // The \A delimiter matches only at the start of input, so next() returns
                        // the whole reply as one token.
                        LogUtil.d("gameReportOnline " + onLineMsec + ": " + scanner.useDelimiter("\\A").next());
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}

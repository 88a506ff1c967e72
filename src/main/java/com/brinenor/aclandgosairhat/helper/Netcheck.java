/*
 * Two static network probes: one downloads a plain-text number from a fixed status URL and returns
 * it as an int, the other checks whether a fixed host name resolves.
 */
package com.brinenor.aclandgosairhat.helper;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;

public class Netcheck {

    public static int CheckProjectStatus(){

        int status;

        try {
            URL url = new URL("http://project-status.example/getstatus.php");
            BufferedInputStream is = new BufferedInputStream(url.openStream());
            InputStreamReader isr = new InputStreamReader(is);

            BufferedReader inputStream = null;
            inputStream = new BufferedReader(isr);
            String getLine = null;
            StringBuffer sb = new StringBuffer();

            // Lines are joined with no separator, so a body of "1" then "2" parses as 12.
            while ((getLine = inputStream.readLine()) != null) {
                sb.append(getLine);
            }

            status = Integer.parseInt(sb.toString());
        }catch (Exception e){
            e.printStackTrace();
            // Any failure, whether no connection or a body such as "" or "ok", returns 0,
            // indistinguishable from a real 0.
            status = 0;
        }

        return status;
    }

    public static boolean isInternetAvailable() {
        InetAddress ipAddr;

        try {
            ipAddr = InetAddress.getByName("www.google.com");

            if (ipAddr.equals("")) {
                return false;
            } else {
                return true;
            }

        } catch (UnknownHostException e) {
            // A name that cannot be resolved counts as no connectivity.
            return false;
        }
    }
}

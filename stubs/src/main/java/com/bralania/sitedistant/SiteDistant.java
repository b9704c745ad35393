// Stand-in for the remote site (AdresseSiteRemote): its mail page, on a loopback HTTP server.
package com.bralania.sitedistant;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves /FR/PAGE_MailSansPieceJointe.php and keeps each message received there as its P1 to P5
 * (mail, computer, user, subject, text), decoded from the ANSI (windows-1252) bytes the caller
 * percent-encodes. Any other page answers 404.
 */
public class SiteDistant {

    public final List<Map<String, String>> messages = new CopyOnWriteArrayList<>();
    private HttpServer serveur;

    /** Starts on an ephemeral port and gives the address to put in AdresseSiteRemote. */
    public String start() throws IOException {
        serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        serveur.createContext("/", echange -> {
            byte[] reponse = new byte[0];
            if ("/FR/PAGE_MailSansPieceJointe.php".equals(echange.getRequestURI().getPath())) {
                messages.add(decode(echange.getRequestURI().getRawQuery()));
                reponse = "OK".getBytes(StandardCharsets.US_ASCII);
            }
            echange.sendResponseHeaders(reponse.length > 0 ? 200 : 404, reponse.length > 0 ? reponse.length : -1);
            try (OutputStream os = echange.getResponseBody()) {
                os.write(reponse);
            }
        });
        serveur.start();
        return "http://127.0.0.1:" + serveur.getAddress().getPort();
    }

    private static Map<String, String> decode(String requete) throws UnsupportedEncodingException {
        Map<String, String> message = new HashMap<>();
        for (String p : (requete == null ? "" : requete).split("&")) {
            int i = p.indexOf('=');
            String nom = i < 0 ? p : p.substring(0, i);
            if (nom.matches("P[1-5]")) message.put(nom, i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), "windows-1252"));
        }
        return message;
    }

    public void stop() {
        if (serveur != null) serveur.stop(0);
    }
}

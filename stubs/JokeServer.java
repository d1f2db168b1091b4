import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the joke web API, which can't be had. Run: java stubs/JokeServer.java PORT. Answers
 * GET /jokes/random?firstName=..&lastName=.. (the request line may hold the full URL, as a proxy
 * gets it) with a random joke of its own, the names put in and quotes as &quot;.
 */
public class JokeServer {

    static final String[] JOKES = {
        "FIRST LAST once told a compiler &quot;trust me&quot;, and it did.",
        "When FIRST LAST says &quot;knock knock&quot;, the door answers.",
        "FIRST LAST counted to infinity &quot;twice&quot;.",
        "FIRST LAST asked the mirror &quot;why so serious?&quot; and it laughed."
    };

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        Random random = new Random();
        for (int id = 1;; id++) {
            try (Socket client = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
                String request = in.readLine();
                for (String header = in.readLine(); header != null && header.length() > 0; header = in.readLine()) {
                    // the headers are read and dropped
                }
                String joke = JOKES[random.nextInt(JOKES.length)].replace("FIRST", param(request, "firstName"))
                        .replace("LAST", param(request, "lastName"));
                byte[] body = ("{\"type\":\"success\",\"value\":{\"id\":" + id + ",\"joke\":\"" + joke + "\"}}").getBytes("UTF-8");
                client.getOutputStream().write(("HTTP/1.0 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                        + body.length + "\r\n\r\n").getBytes("UTF-8"));
                client.getOutputStream().write(body);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static String param(String request, String name) throws IOException {
        Matcher m = Pattern.compile("[?&]" + name + "=([^& ]*)").matcher(request == null ? "" : request);
        return m.find() ? URLDecoder.decode(m.group(1), "UTF-8") : "";
    }
}

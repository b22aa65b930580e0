package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Baidu's short speech service on this machine: POST /server_api?cuid=..&token=..
 * with the raw audio and Content-Type "audio/FORMAT;rate=RATE". There is no recognizer here: it
 * checks the request as the service does and answers in its JSON shape, the result describing the
 * audio it got. Start: java -cp target/classes standin.SpeechServer [port, default 8081]
 */
public class SpeechServer {
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/server_api", exchange -> {
      byte[] audio = exchange.getRequestBody().readAllBytes();
      Matcher type = Pattern.compile("audio/(pcm|wav|amr|m4a);rate=(\\d+)")
          .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
      String answer = "\"sn\":\"" + UUID.randomUUID() + "\"";
      if (!String.valueOf(exchange.getRequestURI().getQuery()).matches("(.*&)?token=[^&]+.*")) {
        answer += ",\"err_no\":3302,\"err_msg\":\"authentication failed.\"";
      } else if (!type.matches()) {
        answer += ",\"err_no\":3312,\"err_msg\":\"audio format error.\"";
      } else if (!type.group(2).equals("16000") && !type.group(2).equals("8000")) {
        answer += ",\"err_no\":3311,\"err_msg\":\"rate error.\"";
      } else if (audio.length == 0) {
        answer += ",\"err_no\":3301,\"err_msg\":\"speech quality error.\"";
      } else {
        answer += ",\"err_no\":0,\"err_msg\":\"success.\",\"result\":[\"" + type.group(1)
            + " audio at " + type.group(2) + " Hz, " + audio.length + " bytes\"]";
      }
      byte[] out = ("{" + answer + "}").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, out.length);
      exchange.getResponseBody().write(out);
      exchange.close();
    });
    server.start();
    System.out.println("Speech stand-in on http://127.0.0.1:" + port + "/");
  }
}

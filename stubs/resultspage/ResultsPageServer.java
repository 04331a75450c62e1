// Stand-in for the lottery's search-results web page, which can't be reached here: a small HTTP
// server on 127.0.0.1 that builds the results table from a data file of draws, one a line:
// game, combination, date, jackpot and winners, separated by tabs.
package resultspage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ResultsPageServer {
    private ResultsPageServer() {
    }

    /** Serves the page for every path; the data file is read again for each request. */
    public static HttpServer start(final Path draws, final int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = page(draws).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String page(final Path draws) throws IOException {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><body>");
        sb.append("<table id=\"cphContainer_cpContent_GridView1\">");
        sb.append("<tr><th>LOTTO GAME</th><th>COMBINATIONS</th><th>DRAW DATE</th><th>JACKPOT</th><th>WINNERS</th></tr>");
        for (String line : Files.readAllLines(draws, StandardCharsets.UTF_8)) {
            if (line.isBlank()) {
                continue;
            }
            sb.append("<tr>");
            for (String cell : line.split("\t")) {
                sb.append("<td>").append(escape(cell.trim())).append("</td>");
            }
            sb.append("</tr>");
        }
        // The closing row stands for the page's pager.
        sb.append("<tr><td colspan=\"5\">1</td></tr>");
        return sb.append("</table></body></html>").toString();
    }

    static String escape(final String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Arguments: the data file of draws, then the port (8080 when left out). */
    public static void main(final String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = start(Paths.get(args[0]), port);
        System.out.println("Results page at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}

# Stand-in for the weather API at weather-api.example, serving GET /weather?w=WOEID.
# Listens on 127.0.0.1:8081; the program reaches it as its HTTP proxy.
import json
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

PLACES = {"44418": ("London", "Cloudy, 7 C"), "2459115": ("New York", "Clear, 2 C")}


class Handler(BaseHTTPRequestHandler):

    def do_GET(self):
        place = PLACES.get(parse_qs(urlsplit(self.path).query).get("w", [""])[0])
        results = None
        if place:
            results = {"channel": {"title": place[0], "item": {"description": place[1]}}}
        body = json.dumps({"query": {"results": results}}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", 8081), Handler).serve_forever()

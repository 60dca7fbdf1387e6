#!/usr/bin/env python3
"""Stand-in for the LLM provider, a server that can't be had here: an OpenAI-style API on 127.0.0.1.

Usage: python3 stubs/llm_stand_in.py PORT KEY. Serves GET .../models and POST .../chat/completions;
a request without "Authorization: Bearer KEY" gets 401. A completion's reply is computed from the
request's messages: it quotes the system message (the bottom rules) and the user message's last line.
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

PORT, KEY = int(sys.argv[1]), sys.argv[2]


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def allowed(self):
        if self.headers.get("Authorization") == "Bearer " + KEY:
            return True
        self.reply(401, {"error": {"message": "invalid api key"}})
        return False

    def do_GET(self):
        if not self.allowed():
            return
        if self.path.endswith("/models"):
            self.reply(200, {"object": "list", "data": [{"id": "stand-in", "object": "model"}]})
        else:
            self.reply(404, {"error": {"message": "not found"}})

    def do_POST(self):
        if not self.allowed():
            return
        request = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        messages = request["messages"]
        rules = "；".join(m["content"] for m in messages if m["role"] == "system" and m["content"]) or "无"
        last = [m["content"] for m in messages if m["role"] == "user"][-1].splitlines()[-1]
        text = f"（遵循规则：{rules}）回应「{last}」，故事继续展开。"
        self.reply(200, {"model": request.get("model"), "choices": [
            {"index": 0, "message": {"role": "assistant", "content": text}, "finish_reason": "stop"}]})


HTTPServer(("127.0.0.1", PORT), Handler).serve_forever()

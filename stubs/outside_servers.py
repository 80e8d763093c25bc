#!/usr/bin/env python3
"""Stand-ins for the outside servers the program calls, for running and testing it on one machine.

Not the real services: each keeps its state in memory and answers from what it was sent.
- workflow service (port 8091): starts process instances, lists users' open tasks and answers the
  history (life cycle) of each process instance it started.
- rules service (port 8092): answers the decisions open at a task.
- document store (port 8093): keeps the files it is sent, answers them back by id, deletes them.
Start: python3 stubs/outside_servers.py
"""
import json
import threading
import uuid
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

# the corporate proposal's tasks, in the order a case passes them
CORPORATE_TASKS = ["COFT001", "COFT002", "COFT003", "COFT004", "COFT005", "COFT006"]

instances = {}  # proc id -> {"module", "task", "assignee", "history"}
files = {}  # file id -> {"repository", "folder", "name", "type", "data"}
lock = threading.Lock()


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        pass


class Workflow(Handler):
    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path == "/init":
            proc = str(uuid.uuid4())
            step = {"taskCode": CORPORATE_TASKS[0], "assignee": q.get("cand"),
                    "startTime": datetime.now().isoformat(timespec="seconds"), "endTime": None}
            with lock:
                instances[proc] = {"module": q.get("m"), "task": CORPORATE_TASKS[0],
                                   "assignee": q.get("cand"), "history": [step]}
            self.answer(200, {"proc": proc, "exeid": proc})
        elif url.path == "/task/instances":
            with lock:
                procs = [p for p, i in instances.items()
                         if i["assignee"] == q.get("u") and i["task"] == q.get("ctg")]
            self.answer(200, procs)
        elif url.path == "/corp/case":
            with lock:
                instance = instances.get(q.get("procId"))
                history = [dict(step) for step in instance["history"]] if instance else []
            self.answer(200, history)
        else:
            self.answer(404, {"error": "no such endpoint"})


class Rules(Handler):
    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        params = json.loads(self.rfile.read(length) or b"{}")
        url = urlparse(self.path)
        if url.path != "/cib_query/list":
            self.answer(404, {"error": "no such endpoint"})
            return
        task = params.get("taskCode")
        if task not in CORPORATE_TASKS:
            self.answer(200, [])
            return
        at = CORPORATE_TASKS.index(task)
        decisions = []
        if at + 1 < len(CORPORATE_TASKS):
            decisions.append({"decisionCode": "FORWARD", "decisionName": "Forward to " + CORPORATE_TASKS[at + 1]})
        else:
            decisions.append({"decisionCode": "APPROVE", "decisionName": "Approve"})
        if at > 0:
            decisions.append({"decisionCode": "RETURN", "decisionName": "Return to " + CORPORATE_TASKS[at - 1]})
        decisions.append({"decisionCode": "DECLINE", "decisionName": "Decline"})
        self.answer(200, decisions)


class DocumentStore(Handler):
    def do_POST(self):
        url = urlparse(self.path)
        if url.path != "/files":
            self.answer(404, {"error": "no such endpoint"})
            return
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        data = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        file_id = str(uuid.uuid4())
        with lock:
            files[file_id] = {"repository": q.get("repository"), "folder": q.get("folder"), "name": q.get("name"),
                              "type": self.headers.get("Content-Type"), "data": data}
        self.send_response(200)
        self.send_header("Content-Type", "text/plain")
        self.send_header("Content-Length", str(len(file_id)))
        self.end_headers()
        self.wfile.write(file_id.encode())

    def stored(self):
        path = urlparse(self.path).path
        return path[len("/files/"):] if path.startswith("/files/") else None

    def do_GET(self):
        with lock:
            f = files.get(self.stored())
        if f is None:
            self.answer(404, {"error": "no such file"})
            return
        self.send_response(200)
        self.send_header("Content-Type", f["type"] or "application/octet-stream")
        self.send_header("Content-Length", str(len(f["data"])))
        self.end_headers()
        self.wfile.write(f["data"])

    def do_DELETE(self):
        with lock:
            found = files.pop(self.stored(), None)
        self.answer(200 if found else 404, {"deleted": found is not None})


def serve(port, handler):
    ThreadingHTTPServer(("127.0.0.1", port), handler).serve_forever()


if __name__ == "__main__":
    servers = [(8091, Workflow), (8092, Rules), (8093, DocumentStore)]
    for port, handler in servers[1:]:
        threading.Thread(target=serve, args=(port, handler), daemon=True).start()
    serve(*servers[0])

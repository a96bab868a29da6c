#!/usr/bin/env python3
"""Stand-in for the Selrano application server and the report server.

Written from the app's own calls (servertasks/: SystemTask and its subclasses, QueryTask,
DownloadFileTask, ReportTask) for local runs and tests; not the real product.
Plain HTTP on 127.0.0.1 only, Python 3 standard library only.

Usage: python3 stubs/server.py <port> [data-file]
  data-file defaults to server-data.json beside this script. It is only read: tokens, device
  bindings and changes to works live in memory for the life of the process.
Prints "listening on 127.0.0.1:<port>" once ready.
"""
import datetime
import hashlib
import json
import os
import secrets
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

STATUS_TEXT = {
    "PROD_OPERATION_FORM": "Формируется",
    "PROD_OPERATION_TO_PRODUCT": "К производству",
    "PROD_OPERATION_IN_WORK": "В работе",
    "PROD_OPERATION_PAUSE": "Пауза",
    "PROD_OPERATION_DONE": "Выполнено",
}
# (column name, type, key in the data file); dates are {"days": offset from today, "time": "HH:mm:ss"}
WORK_COLUMNS = [
    ("ID", "int", "id"), ("ORDER", "int", "order"), ("APPLY_PRODUCT_ID", "int", "apply_product_id"),
    ("PRODUCTION_FACT_ID", "int", "production_fact_id"), ("PRODUCT_PROCESS_ID", "int", "product_process_id"),
    ("ORDER_NUM", "string", "order_num"), ("DEADLINE", "date", "deadline"),
    ("PRODUCTION", "string", "production"), ("PRODUCT_CLASS", "string", "product_class"),
    ("PROCESS_NAME", "string", "process_name"), ("RC_NAME", "string", "rc_name"),
    ("EMPLOYEE_FIO", "string", "employee_fio"), ("EMPLOYEE_ID", "int", "employee_id"),
    ("TOTAL_COUNT", "int", "total_count"), ("COUNT_DONE", "int", "count_done"),
    ("DATE_START", "date", "date_start"), ("DATE_FINISH", "date", "date_finish"),
    ("DURATION", "int", "duration"), ("PROD_OPERATION_NAME", "string", "prod_operation_name"),
    ("DESCR", "string", "descr"), ("PRODUCTION_VER_CHANGE", "string", "production_ver_change"),
    ("STATUS", "string", "status"), ("STATUS_DESCR", "string", "status_descr"),
]
# new status code -> status codes it may be reached from
TRANSITIONS = {
    "PROD_OPERATION_IN_WORK": ("PROD_OPERATION_TO_PRODUCT", "PROD_OPERATION_PAUSE"),
    "PROD_OPERATION_PAUSE": ("PROD_OPERATION_IN_WORK",),
    "PROD_OPERATION_DONE": ("PROD_OPERATION_IN_WORK",),
}
SESSION_INVALID = ("TOKEN_INVALID", "Сессия недействительна")


class Failure(Exception):
    def __init__(self, code, message, http_status=200):
        super().__init__(message)
        self.code, self.message, self.http_status = code, message, http_status


def render_date(value):
    day = datetime.date.today() + datetime.timedelta(days=value["days"])
    return day.strftime("%d.%m.%Y") + " " + value["time"]


def table(columns, rows):
    """The RESULT table as the app's SelranoTableReader reads it, serialised to a JSON string."""
    return json.dumps({"columns": [[name, kind] for name, kind in columns], "list": rows},
                      ensure_ascii=False)


# ---- PDF ----------------------------------------------------------------------------------------
CYR = "абвгдеёжзийклмнопрстуфхцчшщъыьэюя"
LAT = ["a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y", "k", "l", "m", "n", "o", "p", "r",
       "s", "t", "u", "f", "kh", "ts", "ch", "sh", "shch", "", "y", "", "e", "yu", "ya"]
TRANSLIT = dict(zip(CYR, LAT))
TRANSLIT.update({c.upper(): l.capitalize() for c, l in zip(CYR, LAT)})
TRANSLIT.update({"№": "No ", "«": '"', "»": '"', "—": "-", "–": "-"})


def pdf_text(line):
    """Helvetica has no Cyrillic: transliterate, then latin-1 with '?' and PDF string escapes."""
    line = "".join(TRANSLIT.get(ch, ch) for ch in line)
    raw = line.encode("latin-1", "replace")
    return raw.replace(b"\\", b"\\\\").replace(b"(", b"\\(").replace(b")", b"\\)")


def make_pdf(lines):
    """One A4 page of Helvetica text lines, PDF 1.4 with a correct xref table."""
    stream = b"BT /F1 12 Tf 16 TL 50 800 Td\n"
    stream += b"".join(b"(" + pdf_text(line) + b") Tj T*\n" for line in lines[:45]) + b"ET\n"
    objects = [
        b"<< /Type /Catalog /Pages 2 0 R >>",
        b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] "
        b"/Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        b"<< /Length %d >>\nstream\n" % len(stream) + stream + b"endstream",
    ]
    out = bytearray(b"%PDF-1.4\n%\xe2\xe3\xcf\xd3\n")
    offsets = []
    for number, body in enumerate(objects, 1):
        offsets.append(len(out))
        out += b"%d 0 obj\n" % number + body + b"\nendobj\n"
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)
    out += b"".join(b"%010d 00000 n \n" % offset for offset in offsets)
    out += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)
    return bytes(out)


# ---- state --------------------------------------------------------------------------------------
class Store:
    def __init__(self, data):
        self.lock = threading.Lock()
        self.users = {u["login"].lower(): u for u in data["users"]}
        self.card_readers = data["card_readers"]
        self.works = data["works"]
        for work in self.works:
            work["status"] = STATUS_TEXT[work["status_descr"]]
        self.attachments = {a["id"]: a for a in data["attachments"]}
        self.tokens = {}    # token -> user login, or None for a guest token
        self.devices = {}   # device id -> card reader num

    def user(self, token):
        login = self.tokens.get(token)
        if login is None:
            raise Failure(*SESSION_INVALID)
        return self.users[login]

    def user_works(self, user):
        return [w for w in self.works if w["owner"].lower() == user["login"].lower()]

    # -- /authorize
    def register(self, body):
        token = secrets.token_hex(16)
        self.tokens[token] = None
        return {"token": token}

    def auth(self, body):
        token, login = body.get("token", ""), str(body.get("login", ""))
        if token not in self.tokens:
            raise Failure(*SESSION_INVALID)
        user = self.users.get(login.lower())
        expected = hashlib.md5((login.upper() + (user or {}).get("password", "")).encode("utf-8"))
        if user is None or body.get("passhash") != expected.hexdigest().upper():
            raise Failure("AUTH_ERROR", "Неверный логин или пароль")
        self.tokens[token] = login.lower()
        return {}

    def unregister(self, body):
        self.tokens.pop(body.get("token", ""), None)
        return {}

    # -- /id_card
    def bind(self, body):
        num = body.get("card_reader_num")
        if not any(r["num"] == num for r in self.card_readers):
            raise Failure("CARD_READER_NOT_FOUND", "Считыватель %s не найден" % num)
        self.devices[str(body.get("device_id", ""))] = num
        return {}

    def selected_site(self, body):
        return {"card_reader_num": self.devices.get(str(body.get("device_id", "")), -1)}

    def unbind(self, body):
        self.devices.pop(str(body.get("device_id", "")), None)
        return {}

    # -- /files
    def file_info(self, body):
        self.user(body.get("token", ""))
        if self.attachment(body.get("document_id")) is None:
            raise Failure("FILE_NOT_FOUND", "Файл не найден")
        return {"url": ""}

    def attachment(self, file_id):
        try:
            return self.attachments.get(int(file_id))
        except (TypeError, ValueError):
            return None

    def file_bytes(self, token, file_id):
        try:
            self.user(token)
        except Failure as e:
            raise Failure(e.code, e.message, 403)
        item = self.attachment(file_id)
        if item is None:
            raise Failure("FILE_NOT_FOUND", "Файл не найден", 404)
        if item["type"].lower() == "pdf":
            return "application/pdf", make_pdf([item["name"], ""] + item["text"].split("\n"))
        types = {"txt": "text/plain; charset=utf-8", "png": "image/png"}
        return types.get(item["type"].lower(), "application/octet-stream"), item["text"].encode("utf-8")

    def report(self, token, process_id):
        try:
            user = self.user(token)
        except Failure as e:
            raise Failure(e.code, e.message, 403)
        works = [w for w in self.user_works(user) if str(w["product_process_id"]) == process_id]
        if not works:
            raise Failure("WORK_NOT_FOUND", "Нет работ процесса %s" % process_id, 404)
        lines = ["Спецификация процесса %s" % process_id, ""]
        for w in works:
            lines += ["Заказ №%s" % w["order_num"], "Операция: %s" % w["prod_operation_name"],
                      "Изделие: %s" % w["production"],
                      "Количество: %s из %s" % (w["count_done"], w["total_count"]),
                      "Статус: %s" % w["status"], ""]
        return "application/pdf", make_pdf(lines)

    # -- /query/run
    def query(self, body):
        name, token = body.get("queryName"), body.get("token", "")
        params = body.get("params") or {}
        if name == "PS_GET_CARD_READERS":
            cols = [("ID", "int"), ("CARD_READER_NUM", "int"), ("EXPRESSION_TEXT", "string")]
            rows = [[r["id"], r["num"], r["text"]] for r in self.card_readers]
            return result(table(cols, rows))
        handlers = {"PS_GET_WORKS": self.q_works, "PS_GET_PROFILE": self.q_profile,
                    "PS_GET_ATTACHMENTS": self.q_attachments, "PS_START_WORK": self.q_start,
                    "PS_PAUSE_WORK": self.q_pause, "PS_FINISH_WORK": self.q_finish}
        if name not in handlers:
            raise Failure("QUERY_NOT_FOUND", "Запрос %s не найден" % name)
        return result(handlers[name](self.user(token), params))

    def q_works(self, user, params):
        rows = [[render_date(w[key]) if kind == "date" else w[key] for _, kind, key in WORK_COLUMNS]
                for w in self.user_works(user)]
        return table([(name, kind) for name, kind, _ in WORK_COLUMNS], rows)

    def q_profile(self, user, params):
        cols = [("FIO", "string"), ("SINGLE_EMPLOYEE", "int")]
        return table(cols, [[user["fio"], 1 if user["single_employee"] else 0]])

    def q_attachments(self, user, params):
        cols = [("ID", "int"), ("DOC_ID", "int"), ("PARENT_ID", "int"), ("DOC_NAME", "string"),
                ("CONTENT_TYPE", "string")]
        process = str(params.get("PRODUCT_PROCESS_ID", ""))
        rows = [[a["id"], a["process_id"], a["process_id"], a["name"], a["type"]]
                for a in self.attachments.values() if str(a["process_id"]) == process]
        return table(cols, rows)

    def change_status(self, user, params, new_code):
        work_id = str(params.get("OPERATION_ID", ""))
        work = next((w for w in self.user_works(user) if str(w["id"]) == work_id), None)
        if work is None:
            raise Failure("WORK_NOT_FOUND", "Работа %s не найдена" % work_id)
        if work["status_descr"] not in TRANSITIONS[new_code]:
            raise Failure("WRONG_STATUS", "Нельзя перевести работу из статуса «%s» в «%s»"
                          % (work["status"], STATUS_TEXT[new_code]))
        work["status_descr"], work["status"] = new_code, STATUS_TEXT[new_code]
        return work

    def q_start(self, user, params):
        self.change_status(user, params, "PROD_OPERATION_IN_WORK")
        return table([], [])

    def q_pause(self, user, params):
        self.change_status(user, params, "PROD_OPERATION_PAUSE")
        return table([], [])

    def q_finish(self, user, params):
        try:
            count = int(float(params.get("COUNT_DONE", "")))
        except ValueError:
            raise Failure("WRONG_PARAMS", "Неверное количество: %s" % params.get("COUNT_DONE"))
        work = self.change_status(user, params, "PROD_OPERATION_DONE")
        work["count_done"] += count
        return table([], [])


def result(value):
    return {"OutParams": [{"paramName": "RESULT", "value": value, "type": "TABLE"}]}


# ---- HTTP ---------------------------------------------------------------------------------------
class Handler(BaseHTTPRequestHandler):
    store = None
    POSTS = {"/authorize/register": "register", "/authorize/auth": "auth",
             "/authorize/unregister": "unregister", "/query/run": "query",
             "/id_card/bind": "bind", "/id_card/getSelectedSite": "selected_site",
             "/id_card/unbind": "unbind", "/files/getFileInfo": "file_info"}

    def log_message(self, format, *args):
        pass

    def send(self, status, content_type, payload):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def send_json(self, status, obj):
        self.send(status, "application/json; charset=utf-8", json.dumps(obj, ensure_ascii=False).encode("utf-8"))

    def run(self, action):
        try:
            with self.store.lock:
                status, content_type, payload = action()
            self.send(status, content_type, payload)
        except Failure as e:
            self.send_json(e.http_status, {"SymbCode": e.code, "Message": e.message})

    def do_POST(self):
        def action():
            method = self.POSTS.get(urlsplit(self.path).path)
            if method is None:
                raise Failure("NOT_FOUND", "Нет такого адреса: %s" % self.path, 404)
            length = int(self.headers.get("Content-Length") or 0)
            try:
                body = json.loads(self.rfile.read(length).decode("utf-8") or "{}")
            except ValueError:
                raise Failure("BAD_REQUEST", "Тело запроса не JSON", 400)
            reply = {"SymbCode": "OK", "Message": ""}
            reply.update(getattr(self.store, method)(body))
            return 200, "application/json; charset=utf-8", json.dumps(reply, ensure_ascii=False).encode("utf-8")
        self.run(action)

    def do_GET(self):
        def action():
            url = urlsplit(self.path)
            if url.path.startswith("/files/get/"):
                parts = url.path[len("/files/get/"):].split("/")
                if len(parts) == 2:
                    return (200,) + self.store.file_bytes(parts[0], parts[1])
            elif url.path == "/result":
                query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
                return (200,) + self.store.report(query.get("token", ""), query.get("SN", ""))
            raise Failure("NOT_FOUND", "Нет такого адреса: %s" % self.path, 404)
        self.run(action)


def main():
    if len(sys.argv) not in (2, 3):
        sys.exit("usage: python3 stubs/server.py <port> [data-file]")
    here = os.path.dirname(os.path.abspath(__file__))
    data_file = sys.argv[2] if len(sys.argv) == 3 else os.path.join(here, "server-data.json")
    with open(data_file, encoding="utf-8") as f:
        Handler.store = Store(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()

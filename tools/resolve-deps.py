#!/usr/bin/env python3
"""Resolves the transitive closure of the libraries in deps-roots.txt (AARs and jars) from Gradle module metadata
or POMs; highest version wins, deps-pins.txt overrides. Prints g:a:v:type lines, from which deps/pom.xml is written.
Usage: tools/resolve-deps.py tools/deps-roots.txt tools/deps-pins.txt"""
import sys, os, json, re, urllib.request, xml.etree.ElementTree as ET
REPO = "https://repo1.maven.org/maven2"
CACHE = "/tmp/resolve-deps-cache"
def fetch(path):
    p = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(p):
        d = open(p, "rb").read(); return None if d == b"__404__" else d
    try:
        d = urllib.request.urlopen(REPO + "/" + path, timeout=60).read()
    except Exception as e:
        d = b"__404__"
    os.makedirs(CACHE, exist_ok=True); open(p, "wb").write(d)
    return None if d == b"__404__" else d
def gpath(g, a, v, ext): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
def vkey(v):
    parts = re.split(r"[.\-]", v)
    k = []
    for x in parts:
        if x.isdigit(): k.append((2, int(x), ""))
        else:
            m = re.match(r"(alpha|beta|rc)(\d*)", x)
            if m: k.append((0, {"alpha":0,"beta":1,"rc":2}[m.group(1)], m.group(2) or "0"))
            else: k.append((1, 0, x))
    return k
NS = "{http://maven.apache.org/POM/4.0.0}"
def pom_info(g, a, v, depth=0):
    d = fetch(gpath(g, a, v, "pom"))
    if d is None: return None
    root = ET.fromstring(d)
    def t(e, n):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else None
    props = {"project.version": v, "project.groupId": g, "version": v}
    dm = {}
    par = root.find(NS + "parent")
    if par is not None and depth < 5:
        pi = pom_info(t(par, "groupId"), t(par, "artifactId"), t(par, "version"), depth + 1)
        if pi: props.update(pi["props"]); dm.update(pi["dm"])
        props["project.parent.version"] = t(par, "version")
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        if s is None: return s
        for _ in range(5): s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dme = root.find(f"{NS}dependencyManagement/{NS}dependencies")
    if dme is not None:
        for dep in dme.findall(NS + "dependency"):
            dm[(sub(t(dep, "groupId")), sub(t(dep, "artifactId")))] = sub(t(dep, "version"))
    deps = []
    de = root.find(f"{NS}dependencies")
    if de is not None:
        for dep in de.findall(NS + "dependency"):
            sc = t(dep, "scope") or "compile"
            if sc not in ("compile", "runtime") or (t(dep, "optional") == "true"): continue
            dg, da = sub(t(dep, "groupId")), sub(t(dep, "artifactId"))
            dv = sub(t(dep, "version")) or dm.get((dg, da))
            if dv: dv = dv.strip("[]()").split(",")[0]
            ex = set()
            for e in dep.findall(f"{NS}exclusions/{NS}exclusion"): ex.add((t(e, "groupId"), t(e, "artifactId")))
            deps.append((dg, da, dv, ex))
    return {"props": props, "dm": dm, "deps": deps, "packaging": t(root, "packaging") or "jar"}
def module_info(g, a, v):
    d = fetch(gpath(g, a, v, "module"))
    if d is None: return None
    m = json.loads(d)
    best = None
    for var in m.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") not in ("java-runtime",): continue
        if at.get("org.gradle.category", "library") != "library": continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        score = {"androidJvm": 3, "jvm": 2, None: 1}.get(plat, 0)
        if at.get("org.gradle.libraryelements") == "aar": score += 0.5
        if "docs" in var.get("name","").lower(): continue
        if best is None or score > best[0]: best = (score, var)
    if best is None or best[0] == 0: return None
    var = best[1]
    if "available-at" in var:
        aa = var["available-at"]; return {"redirect": (aa["group"], aa["module"], aa["version"])}
    deps = []
    for dd in var.get("dependencies", []):
        ver = dd.get("version", {})
        dv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
        if not dv: continue
        dv = dv.strip("[]()").split(",")[0]
        ex = {(e.get("group"), e.get("module")) for e in dd.get("excludes", [])}
        deps.append((dd["group"], dd["module"], dv, ex))
    files = [f["name"] for f in var.get("files", [])]
    typ = "aar" if any(f.endswith(".aar") for f in files) else ("jar" if files else "none")
    return {"deps": deps, "type": typ}
def main():
    roots = [l.split() [0] for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    pins = {}
    if len(sys.argv) > 2:
        for l in open(sys.argv[2]):
            if l.strip() and not l.startswith("#"):
                g, a, v = l.split()[0].split(":"); pins[(g, a)] = v
    skip = set()
    if len(sys.argv) > 3:
        skip = {tuple(l.split()[0].split(":")[:2]) for l in open(sys.argv[3]) if l.strip() and not l.startswith('#')}
    chosen = {}  # (g,a) -> v
    info = {}
    changed = True
    queue = []
    for r in roots:
        g, a, v = r.split(":"); queue.append((g, a, v, frozenset()))
    while queue:
        g, a, v, ex = queue.pop(0)
        if (g, a) in skip: continue
        if (g, a) in pins: v = pins[(g, a)]
        cur = chosen.get((g, a))
        if cur is not None and vkey(cur) >= vkey(v): continue
        chosen[(g, a)] = v
        mi = module_info(g, a, v)
        if mi and "redirect" in mi:
            rg, ra, rv = mi["redirect"]
            info[(g, a)] = ("none", [])
            queue.append((rg, ra, rv, ex)); continue
        if mi:
            info[(g, a)] = (mi["type"], mi["deps"])
        else:
            pi = pom_info(g, a, v)
            if pi is None:
                print(f"# MISSING {g}:{a}:{v}", file=sys.stderr); info[(g, a)] = ("missing", []); continue
            pk = pi["packaging"]
            typ = "aar" if pk == "aar" else ("none" if pk == "pom" else "jar")
            if typ == "jar" and fetch(gpath(g, a, v, "jar")) is None and fetch(gpath(g, a, v, "aar")) is not None: typ = "aar"
            info[(g, a)] = (typ, pi["deps"])
        for dg, da, dv, dex in info[(g, a)][1]:
            if (dg, da) in ex or (dg, "*") in ex: continue
            queue.append((dg, da, dv, frozenset(ex | dex)))
    for (g, a), v in sorted(chosen.items()):
        typ = info.get((g, a), ("?",))[0]
        if typ in ("none",): continue
        print(f"{g}:{a}:{v}:{typ}")
main()

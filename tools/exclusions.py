#!/usr/bin/env python3
"""Recomputes pom.xml's "not yet in the build" list: every first-commit source that compiles goes in.

Run from the project root: python3 tools/exclusions.py
Kotlin first (through Maven, as the build runs it), then javac, each repeated without the files that
fail until the rest compiles. A file that is not from the first commit (stubs/, new classes) must
compile: its errors are printed and the list is left as it was. Each group of the new list names the
classes and packages its files miss, from the first javac pass.
"""
import collections, os, re, subprocess, sys

POM = 'pom.xml'
HEAD = '            <!-- not yet in the build -->\n'
END = '          </excludes>'
ROOTS = ['src/main/java', 'stubs']
GEN = 'target/generated-sources/aapt'


def sh(*cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def first_commit_files():
    first = sh('git', 'rev-list', '--max-parents=0', 'HEAD').stdout.split()[-1]
    return {p[len('src/main/java/'):] for p in sh('git', 'ls-tree', '-r', '--name-only', first, 'src/main/java').stdout.split()}


def write_list(groups):
    """groups: [(comment, [paths])]"""
    pom = open(POM).read()
    s = pom.index(HEAD) + len(HEAD)
    e = pom.index(END)
    body = ''.join(f'            <!-- {c} -->\n' + ''.join(f'            <exclude>{p.replace("$$", "??")}</exclude>\n' for p in sorted(ps))
                   for c, ps in groups if ps)
    open(POM, 'w').write(pom[:s] + body + pom[e:])


def sources(ext):
    out = []
    for r in ROOTS:
        for dp, _, fn in os.walk(r):
            out += [os.path.join(dp, f)[len(r) + 1:] for f in fn if f.endswith(ext) and not f.startswith('R$')]
    return sorted(set(out))


def rel(path):
    path = path.replace('file://', '')
    path = os.path.relpath(path) if path.startswith('/') else path
    for r in ROOTS + ['target/kotlin-sources']:
        if path.startswith(r + '/'):
            return path[len(r) + 1:]
    return path


def main():
    mine = first_commit_files()
    kts = sources('.kt')
    kt_out = set()
    while True:                                   # Kotlin through Maven (needs R, AAR classes, links)
        write_list([('Kotlin', kt_out)])
        r = sh('mvn', '-q', '-B', 'generate-sources', 'org.jetbrains.kotlin:kotlin-maven-plugin:compile@compile')
        bad = {rel(m) for m in re.findall(r'^\[ERROR\] (file:\S+?\.kt):\d+', r.stdout + r.stderr, re.M)}
        print(f'kotlin: {len(kts) - len(kt_out)} files, {len(bad)} failing', flush=True)
        if r.returncode == 0:
            break
        if not bad or bad - mine:
            print(r.stdout[-4000:], r.stderr[-4000:])
            sys.exit('kotlin: failures outside the first commit' if bad - mine else 'kotlin: build failed')
        kt_out |= bad
    cp = sh('mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
            '-Dmdep.outputFile=target/compile.classpath')
    jars = [p for p in open('target/compile.classpath').read().strip().split(':') if not p.endswith('.aar')]
    classpath = ':'.join(['target/classes'] + jars)
    javas = [(r, f) for r in ROOTS if os.path.isdir(r) for f in sources('.java') if os.path.isfile(os.path.join(r, f))]
    gen = [os.path.join(dp, f) for dp, _, fn in os.walk(GEN) for f in fn if f.endswith('.java')]
    out, first_errors = set(), None
    while True:
        files = [os.path.join(r, f) for r, f in javas if f not in out]
        open('target/javac.files', 'w').write('\n'.join(files + gen))
        r = sh('javac', '-proc:none', '-Xmaxerrs', '1000000', '-nowarn', '-encoding', 'UTF-8',
               '-d', 'target/javac-check', '-cp', classpath, '@target/javac.files')
        if first_errors is None:
            first_errors = r.stderr
        bad = {rel(m) for m in re.findall(r'^(\S+\.java):\d+: error:', r.stderr, re.M)}
        print(f'javac: {len(files)} files, {len(bad)} failing', flush=True)
        if r.returncode == 0:
            break
        if not bad or bad - mine:
            print(r.stderr[-6000:])
            write_list([('Kotlin', kt_out)] + [('first pass', out)])
            sys.exit('javac: failures outside the first commit' if bad - mine else 'javac: failed')
        out |= bad
    write_list(groups(kt_out, out, first_errors))
    print(f'not yet in the build: {len(kt_out)} Kotlin, {len(out)} Java files')


def groups(kt_out, out, errors):
    missing = collections.defaultdict(collections.Counter)
    lines = errors.split('\n')
    for i, l in enumerate(lines):
        m = re.match(r'^(\S+\.java):\d+: error: (.*)', l)
        if not m:
            continue
        f, msg = rel(m.group(1)), m.group(2)
        p = re.match(r'package (\S+) does not exist', msg)
        if p:
            missing[f][p.group(1) + '.*'] += 1
        elif msg.startswith('cannot find symbol'):
            for j in range(i + 1, min(i + 5, len(lines))):
                s = re.match(r'\s*symbol:\s+class (\w+)', lines[j])
                if s:
                    missing[f][s.group(1)] += 1
                    break

    def key(f):
        p = f.split('/')
        return '/'.join(p[:4]) if p[0] == 'com' and p[1] in ('melverix', 'netease') else '/'.join(p[:3]) if p[0] == 'com' else p[0]

    by = collections.defaultdict(list)
    for f in out:
        by[key(f)].append(f)
    result = [('Kotlin: its Java or library types are missing', kt_out)]
    for g in sorted(by):
        c = collections.Counter()
        for f in by[g]:
            c.update(set(missing[f]))
        names = [n for n, _ in sorted(c.items(), key=lambda kv: (-kv[1], kv[0]))[:6]]
        result.append((f'{g}: missing {", ".join(names)}' if names else f'{g}: members of types not yet built', by[g]))
    return result


if __name__ == '__main__':
    main()

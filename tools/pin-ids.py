#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and the id declarations aapt v1 needs for it, values/ids-pinned.xml).

Every resource that src/main/res defines keeps the number that the first commit gives it:
- by name, where one of the first commit's R files (src/main/java/**/R.java, R$<type>.java) names it;
- by number, where the first commit uses it as a raw number that no R file names (tools/raw-ids.txt).
Run it after adding resources:  python3 tools/pin-ids.py
"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'integer': 'integer',
              'bool': 'bool', 'plurals': 'plurals', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'drawable': 'drawable', 'declare-styleable': None, 'attr': 'attr'}


def first_commit_ids():
    ids = {}
    for d, _, files in os.walk(JAVA):
        for f in files:
            m = re.match(r'R(\$(\w+))?\.java$', f)
            if not m:
                continue
            text = open(os.path.join(d, f), encoding='utf-8').read()
            if m.group(2):
                blocks = [(m.group(2), text)]
            else:
                blocks = re.findall(r'public static final class (\w+)\s*\{(.*?)\n\s*\}', text, re.S)
            for rtype, body in blocks:
                if rtype in ('styleable', 'attr'):   # aapt v1 must give attr the first type id (0x7f01):
                    continue                         # attrs keep their names, not the first commit's 0x7f04 numbers
                for name, value in re.findall(r'public static final int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;', body):
                    ids[(rtype, name)] = int(value, 0)
    for line in open(os.path.join(ROOT, 'tools/raw-ids.txt'), encoding='utf-8'):
        if line.strip() and not line.startswith('#'):
            number, rtype, name = line.split()
            ids[(rtype, name)] = int(number)
    return ids


def defined():
    found = set()
    for folder in sorted(os.listdir(RES)):
        rtype = folder.split('-')[0]
        path = os.path.join(RES, folder)
        for f in sorted(os.listdir(path)):
            text = open(os.path.join(path, f), encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
            if rtype != 'values':
                found.add((rtype, f.split('.')[0]))
                continue
            if f in ('public.xml', 'ids-pinned.xml'):
                continue
            for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([\w.]+)"', text):
                if tag == 'item':
                    continue
                if tag in VALUE_TAGS and VALUE_TAGS[tag] and not name.startswith('android:'):
                    found.add((VALUE_TAGS[tag], name.replace('.', '_') if tag != 'style' else name))
            for rtype2, name in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', text):
                found.add((rtype2, name))
            for name in re.findall(r'<item\s+name="(\w+)"\s+type="(\w+)"', text):
                found.add((name[1], name[0]))
    return found


def main():
    ids = first_commit_ids()
    have = defined()
    styles = {n for t, n in have if t == 'style'}
    pins = []
    for (rtype, name), number in sorted(ids.items(), key=lambda kv: kv[1]):
        key = name
        if rtype == 'style':      # R gives Foo_Bar for the style Foo.Bar
            key = next((s for s in styles if s.replace('.', '_') == name), None)
            if key is None:
                continue
        elif (rtype, name) not in have:
            continue
        pins.append((rtype, key, number))
    with open(os.path.join(RES, 'values/public.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pin-ids.py: the numbers the first'
                  ' commit gives these resources. -->\n<resources>\n')
        for rtype, name, number in pins:
            out.write(f'    <public type="{rtype}" name="{name}" id="0x{number:08x}" />\n')
        out.write('</resources>\n')
    with open(os.path.join(RES, 'values/ids-pinned.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pin-ids.py: aapt v1 reads public.xml'
                  ' before the layouts\' @+id, so each pinned id is declared here too. -->\n<resources>\n')
        for rtype, name, _ in pins:
            if rtype == 'id':
                out.write(f'    <item type="id" name="{name}" />\n')
        out.write('</resources>\n')
    print(f'pin-ids: {len(pins)} pins', file=sys.stderr)


if __name__ == '__main__':
    main()

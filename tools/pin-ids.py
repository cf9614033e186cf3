"""Writes values/public.xml into a copy of res/: each resource that the res/ folder defines and the
committed R.java names keeps R.java's id (with the layouts' ids declared). Usage: pin-ids.py R.java RES_DIR"""
import os, re, sys

r_java, res = sys.argv[1], sys.argv[2]
committed, kind = {}, None
for line in open(r_java, encoding='utf-8'):
    m = re.search(r'static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.search(r'int (\w+) = (-?\d+);', line)
    if m:
        committed[(kind, m.group(1))] = int(m.group(2))

defined = set()
for folder in os.listdir(res):
    kind = folder.split('-')[0]
    for name in os.listdir(os.path.join(res, folder)):
        text = open(os.path.join(res, folder, name), encoding='utf-8', errors='ignore').read()
        if kind == 'values':
            for t, n in re.findall(r'<(string|color|style|dimen|bool|integer|array|string-array)\s+name="([^"]+)"', text):
                defined.add(({'string-array': 'array'}.get(t, t), n.replace('.', '_')))
            for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                defined.add((t, n))
        else:
            defined.add((kind, name.split('.')[0]))
        for n in re.findall(r'@\+id/(\w+)', text):
            defined.add(('id', n))

styles = {}
for folder in os.listdir(res):
    if folder.startswith('values'):
        for name in os.listdir(os.path.join(res, folder)):
            for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(res, folder, name), encoding='utf-8').read()):
                styles[n.replace('.', '_')] = n

rows = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for (kind, name), value in sorted(committed.items(), key=lambda e: e[1]):
    if (kind, name) in defined:
        name = styles.get(name, name) if kind == 'style' else name
        if kind == 'id':  # aapt1 reads values before layouts: declare the layouts' ids here
            rows.append(f'    <item type="id" name="{name}"/>')
        rows.append(f'    <public type="{kind}" name="{name}" id="0x{value & 0xffffffff:08x}"/>')
rows.append('</resources>')
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('\n'.join(rows) + '\n')

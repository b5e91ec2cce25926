"""Moves the anim resource type from type id 0x02 to 0x01 after aapt has run.

The code uses the app's numeric resource ids, where anim is type 0x01 and attr type 0x04. Debian's
aapt (version 1) always gives type 0x01 to attr unless it is left empty, so public.xml pins anim at
0x02 and this step renumbers it in resources.arsc (inside the resource package) and in R.java.
Usage: anim_type_id.py <resources.ap_> <R.java>
"""
import re
import struct
import sys
import zipfile

FROM, TO = 2, 1


def fix_arsc(data):
    data = bytearray(data)
    _, header_size, _ = struct.unpack_from('<HHI', data, 0)
    pos = header_size
    while pos < len(data):
        ctype, chead, csize = struct.unpack_from('<HHI', data, pos)
        if ctype == 0x0200:  # package
            type_strings = pos + struct.unpack_from('<I', data, pos + 268)[0]
            count = struct.unpack_from('<I', data, type_strings + 8)[0]
            offsets = type_strings + struct.unpack_from('<H', data, type_strings + 2)[0]
            if count >= FROM:
                a, b = offsets + 4 * (TO - 1), offsets + 4 * (FROM - 1)
                data[a:a + 4], data[b:b + 4] = data[b:b + 4], data[a:a + 4]
            sub = pos + chead
            while sub < pos + csize:
                stype, _, ssize = struct.unpack_from('<HHI', data, sub)
                if stype in (0x0201, 0x0202) and data[sub + 8] == FROM:
                    data[sub + 8] = TO
                sub += ssize
        pos += csize
    return bytes(data)


def main(package, r_java):
    with zipfile.ZipFile(package) as z:
        entries = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(package, 'w') as z:
        for info, body in entries:
            if info.filename == 'resources.arsc':
                body = fix_arsc(body)
            z.writestr(info, body)
    source = open(r_java).read()
    source = re.sub(r'(class anim \{.*?\n    \})',
                    lambda m: m.group(1).replace('0x7f%02x' % FROM, '0x7f%02x' % TO), source, flags=re.S)
    open(r_java, 'w').write(source)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])

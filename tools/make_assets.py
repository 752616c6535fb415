#!/usr/bin/env python3
"""Writes every asset the game loads, except the level maps under levels/, into src/main/resources:
the splash/loading/story JPEGs, images/head.png, the texture atlases (.pack) with every region the
code looks up, the Spine 3.7 skeletons (.json + .atlas + page .png), the sounds and music and the
bitmap font. Everything is a blank placeholder: flat-coloured boxes, silent clips, one box per
skeleton. Standard library only, deterministic; run from anywhere: python3 tools/make_assets.py

Skeleton sizes follow the SkeletonJson.setScale each JSON is read with in managers/Assets.java
(parsed from it), so that every figure is drawn about as big as its Box2D body (100 px per metre).
"""
import colorsys
import hashlib
import io
import json
import math
import re
import struct
import wave
import zlib
from collections import Counter
from pathlib import Path

ROOT = Path(__file__).resolve().parent.parent
RES = ROOT / 'src' / 'main' / 'resources'
ASSETS_JAVA = ROOT / 'src' / 'main' / 'java' / 'com' / 'lanbevio' / 'game' / 'managers' / 'Assets.java'
written, text_bytes = Counter(), 0


def write(rel, data):
    global text_bytes
    path = RES / rel
    path.parent.mkdir(parents=True, exist_ok=True)
    if isinstance(data, str):
        data = data.encode()
        text_bytes += len(data)
    if not path.exists() or path.read_bytes() != data:
        path.write_bytes(data)
    written[path.suffix] += 1


# ---- colours and images ---------------------------------------------------------------------

def colour(key, sat=0.55, val=0.8):
    hue = int(hashlib.md5(key.encode()).hexdigest()[:6], 16) / 0x1000000
    return tuple(round(c * 255) for c in colorsys.hsv_to_rgb(hue, sat, val))


def mix(c, f, to=(255, 255, 255)):
    return tuple(round(a + (b - a) * f) for a, b in zip(c, to))


def png(w, h, px, alpha=False):
    n = 4 if alpha else 3
    raw = b''.join(b'\0' + px[y * w * n:(y + 1) * w * n] for y in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6 if alpha else 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


class Canvas:
    def __init__(self, w, h, bg=(0, 0, 0)):
        self.w, self.h, self.n = w, h, len(bg)
        self.px = bytearray(bytes(bg) * (w * h))

    def rect(self, x, y, w, h, c):
        row = bytes(c) * w
        for yy in range(y, y + h):
            i = (yy * self.w + x) * self.n
            self.px[i:i + w * self.n] = row

    def box(self, x, y, w, h, c):
        """A flat box with a darker border, so that touching boxes stay apart on screen."""
        b = 1 if min(w, h) < 24 else 3
        self.rect(x, y, w, h, mix(c, 0.5, (0, 0, 0)))
        self.rect(x + b, y + b, max(w - 2 * b, 0), max(h - 2 * b, 0), c)

    def png(self):
        return png(self.w, self.h, bytes(self.px), self.n == 4)


def jpeg(w, h, rgb):
    """Baseline JPEG of one flat colour (w, h multiples of 8): every 8x8 block is DC-only."""
    r, g, b = rgb
    ycc = (0.299 * r + 0.587 * g + 0.114 * b, 128 - 0.168736 * r - 0.331264 * g + 0.5 * b,
           128 + 0.5 * r - 0.418688 * g - 0.081312 * b)
    bits, prev = [], [0, 0, 0]
    for _ in range(w * h // 64):
        for i, v in enumerate(ycc):
            dc = round(8 * (v - 128))                      # DC of a flat block, quantiser 1
            d, prev[i] = dc - prev[i], dc
            cat = abs(d).bit_length()                      # DC codes: category c -> 4-bit c
            bits.append(format(cat, '04b') + (format(d if d > 0 else d + (1 << cat) - 1, f'0{cat}b') if cat else '') + '0')
    s = ''.join(bits)                                      # ...then '0' = end of block (AC)
    s += '1' * (-len(s) % 8)
    data = int(s, 2).to_bytes(len(s) // 8, 'big').replace(b'\xff', b'\xff\x00')
    seg = lambda m, p: struct.pack('>HH', m, len(p) + 2) + p
    # SOI, JFIF, quantiser table of ones, frame (3 components, no subsampling), DC table (12
    # categories, 4-bit codes), AC table (end of block only), scan, data, EOI
    return (b'\xff\xd8' + seg(0xFFE0, b'JFIF\0\1\1\0\0\1\0\1\0\0') + seg(0xFFDB, b'\0' + b'\1' * 64)
            + seg(0xFFC0, struct.pack('>BHHB', 8, h, w, 3) + b'\1\x11\0\2\x11\0\3\x11\0')
            + seg(0xFFC4, b'\x00' + bytes([0, 0, 0, 12] + [0] * 12) + bytes(range(12)))
            + seg(0xFFC4, b'\x10' + bytes([1] + [0] * 15) + b'\0')
            + seg(0xFFDA, b'\3\1\0\2\0\3\0\0\x3f\0') + data + b'\xff\xd9')


# ---- texture atlases ------------------------------------------------------------------------

def atlas(rel, regions, base):
    """Writes rel (libGDX atlas text) and its one opaque page <stem>.png next to it.
    regions: 'name,name:WxH ...'. Pressed/lit twins (xon of xoff, star of nostar) are drawn lighter."""
    items = []
    for group in regions.split():
        names, size = group.split(':')
        items += [(n, *map(int, size.split('x'))) for n in names.split(',')]
    names = {n for n, _, _ in items}
    pw = max(w for _, w, _ in items) + 4 if len(items) == 1 else max(512, max(w for _, w, _ in items) + 4)
    x = y = 2
    row, placed = 0, []
    for n, w, h in items:
        if x + w + 2 > pw:
            x, y, row = 2, y + row + 2, 0
        placed.append((n, x, y, w, h))
        x, row = x + w + 2, max(row, h)
    page = Canvas(pw, y + row + 2)
    for i, (n, x, y, w, h) in enumerate(placed):
        on = n.endswith('on') and n[:-2] + 'off' in names or 'no' + n in names
        page.box(x, y, w, h, MARKS.get(n) or (mix(base, 0.55) if on else mix(base, (i % 4) * 0.12, (0, 0, 0))))
    stem = Path(rel).stem
    write(Path(rel).with_suffix('.png'), page.png())
    write(rel, f'{stem}.png\nsize:{page.w},{page.h}\n' + ''.join(
        f'{n}\nbounds:{x},{y},{w},{h}\n' for n, x, y, w, h in placed))


# Marks drawn over other images get colours of their own: the stop icon over a switched-off toggle,
# and the stars on the level panels and the world map.
MARKS = {'stop': (220, 40, 40), 'star': (250, 210, 40), 'nostar': (120, 120, 120),
         'levelonestar': (250, 230, 120), 'leveltwostar': (250, 210, 40), 'levelthreestar': (230, 150, 20)}
BUTTONS = 'restartoff,restarton,mainmenuoff,mainmenuon,yesoff,yeson,nooff,noon,star,nostar:70x70'
PACKS = {
    'gui': 'layerbase:400x300 layertop:300x60 pausebuttonoff,pausebuttonon:50x50 base,bar:200x20 '
           'resumeoff,resumeon:100x100 ' + BUTTONS,
    'items': 'item:16x16',
    'shop': 'shop:16x16',
    'mainscreen': 'startscreen:800x480 playoff,playon:140x160 musicoff,musicon,soundoff,soundon,moreoff,'
                  'moreon,storyoff,storyon,fboff,fbon,exitoff,exiton,stop:70x70 bunny,bunny2,caveman,crocodile,'
                  'crocodileadventure,monkey,monkeyrun2,turtleadventure,za2,zombie:150x150 playnowred:120x40 close:50x50',
    'map': 'map1,map2:800x480 backoff,backon:70x70 levelonestar,leveltwostar,levelthreestar:60x60 '
           'offlevel,onlevel,lockofflevel:80x80',
    'extras': 'coin,coin1,coin2,coin3:50x60 upoff,shootoff,shootfireoff:100x100 springoff,springon,springoff1,'
              'springon1:80x90 bubble:40x40 heart,head,dinohead:30x30 woodenlog:156x52 hbar:100x6 deninner,denouter:64x64',
    'bbullet': 'bbullet:16x16 bbullethit:70x70',
}
# Background draws the parallax layers 800 px wide, stepping by the region width: keep it 800.
for world in 'one two three four five six seven eight'.split():
    PACKS['world' + world] = 'skytop:800x480 background:800x650 midground:800x480'


# ---- Spine 3.7 skeletons --------------------------------------------------------------------

# Each kind: on-screen size in px (width, height, bottom edge above the skeleton origin, which the
# entity classes put near the body's feet), the animations the code plays, and {animation: event}.
KINDS = {
    'player': ((50, 75, 0), 'run idle jump djmp attack hit dead swim swimattack swimdead',
               {'dead': 'dead', 'swimdead': 'dead'}),
    'enemy': ((52, 52, 4), 'run attack dead', {'dead': 'dead', 'attack': 'throw'}),
    'boss': ((56, 56, 4), 'idle run attack dead', {'dead': 'dead'}),
    'tree': ((100, 160, 0), 'animation', {}),
    'bird': ((40, 30, 0), 'idle fly', {'fly': 'over'}),
    'breakable': ((128, 30, -5), 'stage1loop stage1break stage2loop stage2break stage3loop fullbreak',
                  {'fullbreak': 'broken'}),
    'barani': ((156, 30, -15), 'idle run', {}),
    'checkpoint': ((40, 100, 0), 'checkpointoff checkpointon', {}),
    'direction': ((60, 40, 0), 'right left up down', {}),
    'powerup': ((48, 48, -5), 'heart life rock', {}),   # no 'over' event: it would cancel the pickup
    'bomb': ((30, 30, 15), 'bomb blast2', {}),
    'dragon': ((120, 80, 0), 'start escape hero_jump idle run jump attack springjump time_end time_end_cont... djmp', {}),
}
# Motion of the 'body' bone per animation: timeline, key values spread evenly over the duration
# (translate values in screen px), duration in seconds.
WOBBLE, BOB, LUNGE = ('rotate', (0, 4, 0, -4, 0), 1), ('translate', ((0, 0), (0, 6), (0, 0)), .6), \
    ('translate', ((0, 0), (12, 0), (0, 0)), .6)
MOTION = {
    'idle': WOBBLE, 'start': WOBBLE, 'animation': ('rotate', (0, 2, 0, -2, 0), 1), 'checkpointoff': WOBBLE,
    'run': BOB, 'swim': BOB, 'heart': BOB, 'life': BOB, 'rock': BOB, 'checkpointon': BOB,
    'attack': LUNGE, 'swimattack': LUNGE,
    'jump': ('translate', ((0, 0), (0, 12)), .5), 'hero_jump': ('translate', ((0, 0), (0, 30), (0, 0)), 1),
    'djmp': ('rotate', (0, -20, 0), .5), 'springjump': ('rotate', (0, -20, 0), .5),
    'hit': ('rotate', (0, -15, 0), .4), 'dead': ('rotate', (0, 90), 1), 'swimdead': ('rotate', (0, 90, 170), 1),
    'fly': ('translate', ((0, 0), (60, 80)), 1), 'escape': ('translate', ((0, 0), (-20, 0), (0, 0)), 1),
    'time_end': ('rotate', (0, 8, 0, -8, 0), .6), 'time_end_cont...': ('translate', ((0, 0), (200, 150)), 1),
    'stage1loop': ('rotate', (0, 1, 0), .5), 'stage1break': ('rotate', (0, 4), .3),
    'stage2loop': ('rotate', (4, 6, 4), .5), 'stage2break': ('rotate', (4, 8), .3),
    'stage3loop': ('rotate', (8, 10, 8), .5), 'fullbreak': ('translate', ((0, 0), (0, -60)), .5),
    'right': ('translate', ((0, 0), (8, 0), (0, 0)), .6), 'left': ('translate', ((0, 0), (-8, 0), (0, 0)), .6),
    'up': ('translate', ((0, 0), (0, 8), (0, 0)), .6), 'down': ('translate', ((0, 0), (0, -8), (0, 0)), .6),
    'bomb': ('rotate', (0, 15, 0, -15, 0), .6), 'blast2': ('scale', ((1, 1), (2.5, 2.5)), .3),
}


def num(v):
    v = round(v, 2)
    return int(v) if v == int(v) else v


def skeleton(rel, kind, scale):
    """rel.json (read with SkeletonJson.setScale(scale)), rel.atlas and its 8x8 page rel.png."""
    (w, h, bottom), anims, events = KINDS[kind]
    px = lambda v: num(v / scale)                          # screen px -> skeleton units
    animations = {}
    for name in anims.split():
        timeline, keys, dur = MOTION[name]
        times = [num(dur * i / (len(keys) - 1)) for i in range(len(keys))]
        if timeline == 'rotate':
            frames = [dict(time=t, angle=a) for t, a in zip(times, keys)]
        elif timeline == 'scale':
            frames = [dict(time=t, x=x, y=y) for t, (x, y) in zip(times, keys)]
        else:                                              # translate: x and y default to 0
            frames = [dict(time=t, **{k: px(v) for k, v in (('x', x), ('y', y)) if v}) for t, (x, y) in zip(times, keys)]
        anim = {'bones': {'body': {timeline: frames}}}
        if name in events:                                 # 'throw' mid-attack, the others at the end
            anim['events'] = [{'time': times[len(times) // 2] if events[name] == 'throw' else dur, 'name': events[name]}]
        animations[name.replace('_', ' ')] = anim
    pivot = bottom + h / 2 if kind == 'bomb' else 0       # the bomb spins and blasts about its centre
    body = {'name': 'body', 'parent': 'root', **({'y': px(pivot)} if pivot else {})}
    data = {'skeleton': {'spine': '3.7.94'}, 'bones': [{'name': 'root'}, body],
            'slots': [{'name': 'body', 'bone': 'body', 'attachment': 'body'}],
            'skins': {'default': {'body': {'body': {'y': px(bottom + h / 2 - pivot), 'width': px(w), 'height': px(h)}}}}}
    if events:
        data['events'] = {e: {} for e in sorted(set(events.values()))}
    data['animations'] = animations
    write(rel + '.json', json.dumps(data, separators=(',', ':')))
    c = colour(rel, 0.7, 0.9)
    page = Canvas(8, 8, mix(c, 0.5, (0, 0, 0)))
    page.rect(1, 1, 6, 6, c)
    page.rect(5, 2, 1, 1, (255, 255, 255))                 # an 'eye' on the facing side
    write(rel + '.png', page.png())
    write(rel + '.atlas', f'{Path(rel).name}.png\nsize:8,8\nbody\nbounds:0,0,8,8\n')


def spine_scales():
    """{'images/w1/e1': 0.06, ...}: the scale each JSON is first read with in Assets.java."""
    scales, current = {}, {}
    pattern = r'(\w+)\.setScale\(([\d.]+)[fF]?\)|(\w+)\.readSkeletonData\(Gdx\.files\.internal\("([\w/]+)\.json"\)\)'
    for m in re.finditer(pattern, ASSETS_JAVA.read_text()):
        if m.group(1):
            current[m.group(1)] = float(m.group(2))
        else:
            scales.setdefault(m.group(4), current[m.group(3)])
    return scales


# World: (trees, idle birds, enemies e1..eN, extra enemies, boss) as each world's branch of
# Assets.LoadGameAssets / UseGameAssets loads them.
WORLDS = {1: (6, (1, 2), 24, (30, 40), 1), 2: (2, (1, 2, 4, 5), 24, (30, 40), 2), 3: (8, (1, 2, 3), 22, (30, 40), 3),
          4: (6, (1,), 19, (30, 40), 4), 5: (6, (1,), 20, (30,), None), 6: (7, (1,), 19, (30,), 6),
          7: (6, (1,), 22, (30,), 7), 8: (16, (1,), 18, (30,), 8)}


def skeletons():
    found = {'images/hero': 'player', 'images/girl': 'player', 'images/dragon': 'dragon'}
    for k in 'bomb barani breakable checkpoint powerup direction'.split():
        found['images/' + k] = k
    for w, (trees, birds, enemies, extra, boss) in WORLDS.items():
        found.update({f'images/w{w}/tree{i}': 'tree' for i in range(1, trees + 1)})
        found.update({f'images/w{w}/idlebird{i}': 'bird' for i in birds})
        found.update({f'images/w{w}/e{i}': 'enemy' for i in [*range(1, enemies + 1), *extra]})
        if boss:
            found[f'images/w{w}/boss{boss}'] = 'boss'
    return found


# ---- sounds ---------------------------------------------------------------------------------

def wav(secs, rate=22050):
    out = io.BytesIO()
    with wave.open(out, 'wb') as f:
        f.setnchannels(1)
        f.setsampwidth(2)
        f.setframerate(rate)
        f.writeframes(bytes(2 * round(rate * secs)))
    return out.getvalue()


def mp3(secs):
    """MPEG-1 Layer III frames, 32 kbit/s, 44.1 kHz mono, with all-zero side info: silence."""
    return (b'\xff\xfb\x10\xc0' + bytes(100)) * math.ceil(secs * 44100 / 1152)


def ogg_crc(data):
    crc = 0
    for byte in data:
        crc ^= byte << 24
        for _ in range(8):
            crc = ((crc << 1) ^ 0x04C11DB7 if crc & 0x80000000 else crc << 1) & 0xFFFFFFFF
    return crc


def ogg(secs, rate=22050):
    """Ogg Vorbis, mono, 2048-sample blocks: a minimal setup header (one 2-entry codebook, floor 1
    with no partitions, residue 0 with no books) and one-byte audio packets whose floor is unused,
    so every block decodes to silence. Bits are packed LSB first, as Vorbis wants."""
    fields, bits = [], 0
    for value, n in [(0, 8), (0x564342, 24), (1, 16), (2, 24), (0, 12), (0, 4),   # codebook: 2 entries of length 1
                     (0, 6), (0, 16), (0, 6), (1, 16), (0, 5), (0, 2), (8, 4),    # time; floor type 1
                     (0, 6), (0, 16), (0, 24), (0, 24), (0, 24), (0, 6), (0, 8), (0, 4),  # residue type 0
                     (0, 6), (0, 16), (0, 4), (0, 24),                            # mapping 0: one submap
                     (0, 6), (0, 1), (0, 16), (0, 16), (0, 8), (1, 1)]:          # one short-block mode, framing
        fields.append(value << bits)
        bits += n
    setup = b'\x05vorbis' + sum(fields).to_bytes((bits + 7) // 8, 'little')
    ident = b'\x01vorbis' + struct.pack('<IBIiiiBB', 0, 1, rate, 0, 0, 0, 0xBB, 1)
    comment = b'\x03vorbis' + struct.pack('<I', 11) + b'placeholder' + struct.pack('<I', 0) + b'\x01'
    blocks = math.ceil(secs * rate / 1024)                 # each packet after the first adds 1024 samples

    def page(packets, granule, seq, flags):
        lacing = b''.join(bytes([255] * (len(p) // 255) + [len(p) % 255]) for p in packets)
        p = struct.pack('<4sBBqIIIB', b'OggS', 0, flags, granule, 0x504C4348, seq, 0, len(lacing)) + lacing + b''.join(packets)
        return p[:22] + struct.pack('<I', ogg_crc(p)) + p[26:]
    # The first audio packet (it yields no samples) is padded with ignored zero bytes: libGDX's
    # OggInputStream drops the last byte of an Ogg file shorter than its 4 KB read buffer.
    return (page([ident], 0, 0, 2) + page([comment, setup], 0, 1, 0)
            + page([bytes(4096)] + [b'\0'] * blocks, blocks * 1024, 2, 4))


SOUNDS = 'click.ogg gameover.ogg jump.ogg PlatformBreaks.ogg Swim.ogg win.ogg enemydie.ogg hurt.ogg heart.ogg ' \
         'shoot.wav coin.wav jumper.wav girljump.mp3 throw.mp3'
MUSIC = 'jungle desert water menu'


# ---- bitmap font ----------------------------------------------------------------------------

# A 5x8 pixel font for ASCII 32..126: 8 rows per glyph, each row one base-32 digit whose five bits
# are the pixels, left pixel first; row 7 is below the baseline.
GLYPHS = (
    '0000000044444040aa000000aavavaa04fke5u40op248j30cik8lid044800000248884208422248004lel400044v4400'
    '00000c48000v000000000cc011248gg0ehjlphe04c4444e0eh1248v0v2421he026aiv220vgu11he068guhhe0v1248880'
    'ehhehhe0ehhf12c00cc0cc000cc0c480248g842000v0v00084212480eh124040eh1dlle0ehhvhhh0uhhuhhu0ehggghe0'
    'sihhhis0vgguggv0vgguggg0ehgnhhf0hhhvhhh0e44444e072222ic0hikokih0ggggggv0hrllhhh0hhpljhh0ehhhhhe0'
    'uhhuggg0ehhhlid0uhhukih0fgge11u0v4444440hhhhhhe0hhhhha40hhhllla0hha4ahh0hha44440v1248gv0e88888e0'
    'gg842110e22222e04ah000000000000v8400000000e1fhf0ggmphhu000egghe011djhhf000ehvge0698s888000fhhf1e'
    'ggmphhh040c444e0206222icggikoki0c44444e000qllhh000mphhh000ehhhe000uhhugg00fhhf1100mpggg000ege1u0'
    '88s8896000hhhjd000hhha4000hhlla000ha4ah000hhhf1e00v248v0244844204444444084424480008l2000')


def font(scale=3, cols=16):
    cw, ch = 5 * scale, 8 * scale
    page = Canvas(cols * (cw + 2), math.ceil(95 / cols) * (ch + 2), (0, 0, 0, 0))
    lines = []
    for i in range(95):
        rows = [int(d, 32) for d in GLYPHS[8 * i:8 * i + 8]]
        gx, gy = i % cols * (cw + 2) + 1, i // cols * (ch + 2) + 1
        for r, bits in enumerate(rows):
            for c in range(5):
                if bits >> (4 - c) & 1:
                    page.rect(gx + c * scale, gy + r * scale, scale, scale, (255, 255, 255, 255))
        ink = [r for r in range(8) if rows[r]] or [0]
        top, height = ink[0] * scale, (ink[-1] - ink[0] + 1) * scale if any(rows) else 0
        lines.append(f'char id={32 + i} x={gx} y={gy + top} width={cw if height else 0} height={height} '
                     f'xoffset=0 yoffset={top} xadvance={6 * scale} page=0 chnl=15')
    write('images/font.png', page.png())
    write('images/font.fnt', f'info face="placeholder" size={ch} bold=0 italic=0 charset="" unicode=0 stretchH=100 '
          f'smooth=0 aa=1 padding=0,0,0,0 spacing=2,2\ncommon lineHeight={9 * scale} base={7 * scale} '
          f'scaleW={page.w} scaleH={page.h} pages=1 packed=0\npage id=0 file="font.png"\nchars count=95\n'
          + '\n'.join(lines) + '\n')


# ---- main -----------------------------------------------------------------------------------

def main():
    for name, rgb in [('stemlogo', (40, 90, 110)), ('loadingscreen', (30, 40, 90)), ('storyback', (70, 40, 90)),
                      ('end', (30, 80, 40))]:
        write(f'images/{name}.jpg', jpeg(800, 480, rgb))
    head = Canvas(100, 120)
    head.box(0, 0, 100, 120, (220, 170, 60))
    write('images/head.png', head.png())
    for name, regions in PACKS.items():
        atlas(f'images/{name}.pack', regions, colour(name))
    scales, wanted = spine_scales(), skeletons()
    for rel in sorted(set(scales) ^ set(wanted)):
        print(f'warning: {rel}.json is', 'read by Assets.java but not generated' if rel in scales
              else 'not read by Assets.java (assuming scale 0.1)')
    for rel, kind in wanted.items():
        skeleton(rel, kind, scales.get(rel, 0.1))
    for name in SOUNDS.split():
        write(f'sounds/{name}', {'ogg': ogg, 'wav': wav, 'mp3': mp3}[name[-3:]](0.2))
    for name in MUSIC.split():
        write(f'music/{name}.mp3', mp3(1))
    font()
    print('wrote', dict(sorted(written.items())), f'- {sum(written.values())} files, text {text_bytes} bytes')


if __name__ == '__main__':
    main()

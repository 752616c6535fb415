#!/usr/bin/env python3
"""Writes the 56 level maps src/main/resources/levels/w1..w8/level1..7.tmx and their shared
tileset image src/main/resources/levels/tiles.png.

The maps are plain placeholders: flat ground on row 0 with a few entities, made only so that
states/Play.java has every layer and object kind it reads. Run from anywhere with
`python3 tools/make_levels.py`; the output is deterministic (standard library only).

What Play needs (see states/Play.java createWalls/ObjectReader): 64 px tiles; the top-level
tile layers ground, trees, coinlayer, box, onewayplatform; ellipse objects in the object layers
below (an ellipse's bottom-left corner is the entity position); polylines become ground.
String-valued properties are left untyped, numbers are type="int". The player starts at
(200, 320) px; land levels end at x > (width-4) tiles, water (world 5) levels at
x > width*64-500 px, and level 7 of every world but 5 ends only when its boss dies (the boss
appears once x > width-15 tiles, so those maps end in a long flat arena).
"""
import base64
import os
import struct
import zlib

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'resources', 'levels')
TS, ROWS = 64, 12                                    # tile size (px) and map height (tiles)
GROUND, TREE, COIN, BOX, ONEWAY = 1, 2, 3, 4, 5      # gids in tiles.png (firstgid 1)
COLOURS = [(120, 78, 40), (46, 139, 70), (235, 190, 40), (176, 112, 48), (128, 128, 140)]
TILE_LAYERS = ['ground', 'trees', 'coinlayer', 'box', 'onewayplatform']
OBJ_LAYERS = ['sepoint', 'powerup', 'mbar', 'fly', 'enemy', 'spring', 'direction', 'superground', 'extra']

# What each world's assets load (managers/Assets.java UseGameAssets), so that every id below names
# a skeleton: trees t1..tN and birds ibird1..N for `extra` ids, enemy skeletons c1..cN (+ c30, and
# c40 in worlds 1-4) for `etype`, fly `type` 15..N (1 = the default c1 skeleton).
#         world: (trees, birds, enemies, c40)
WORLDS = {1: (6, 4, 24, True), 2: (2, 5, 24, True), 3: (8, 4, 22, True), 4: (6, 4, 19, True),
          5: (6, 4, 20, False), 6: (7, 4, 19, False), 7: (6, 4, 22, False), 8: (16, 4, 18, False)}
DRAGON_WORLDS = (1, 4, 8)                              # elsewhere a dragon token becomes a rock

# Level layouts: space-separated tokens placed left to right after a 6-column start area.
#  c/C coins low/high   t tree tiles   x decoration   y bird   b box   o one-way platform
#  g 2-tile gap (land)  S spring + gap  r superground hill   k checkpoint
#  e? enemy: ep plain, ej jump-kill, es standing, et thrower, ed edge-turn, ef fast
#  V/H/D/B/A bars: vdir, hdir, ddir (weighted), bdir (breakable), bani (animal)
#  hb/vb bees horizontal/vertical, fi distfish   ph/pl/pr/pd heart/life/rock/dragon
#  ar/al/au/ad direction signs
PATTERNS = [
    'ar c x ep t b c k C ej y c',
    'ar c ej o c t hb k b ep x g c y',
    'ar x c H c ej r k ph c es vb o y C',
    'ar c au S ad et k V c B ef hb x y',
    'ar x c ej D c A k pr pd c vb et o g y c',
    'ar es ej r c k B H pl ed hb al ar ef C y',
]
EXTRA = 'ep vb ej'.split()                             # level L appends the first (L-1)//2 of these
WATER_SWAP = {'g': 'c', 'S': 'fi', 'vb': 'fi', 'pd': 'pr', 'au': 'ar', 'ad': 'ar'}
ARENA = 30                                             # flat columns at the end of a boss level


class Level:
    def __init__(self, world, level):
        self.world, self.level, self.water = world, level, world == 5
        trees, birds, enemies, c40 = WORLDS[world]
        self.ids = {'x': list(range(1, trees + 1)), 'y': list(range(1, birds + 1)),
                    'e': list(range(1, min(enemies, 22) + 1)) + [30] + ([40] if c40 else []),
                    'f': [1] + list(range(15, enemies + 1))}
        self.gt = 64 if self.water else 16             # collision top of row-0 ground (px)
        self.dy = self.gt - 16                         # entities sit 48 px higher in water
        self.adj = {1: 15, 2: 10, 3: 10}.get(world, 0)  # Play lowers polylines by this (px)
        self.tiles = {name: {} for name in TILE_LAYERS}
        self.objs = {name: [] for name in OBJ_LAYERS}
        self.gaps, self.count = set(), {}

    def cycle(self, key):                             # deterministic round-robin over ids
        n, values = self.count.get(key, 0), self.ids[key]
        self.count[key] = n + 1
        return values[(n + 3 * self.world + 5 * self.level) % len(values)]

    def tile(self, layer, col, row, gid):
        self.tiles[layer][(col, row)] = gid

    def obj(self, layer, x, y, **props):             # ellipse; (x, y) = bottom-left, px, y up
        self.objs[layer].append(('e', x, y, props))

    def token(self, tok, c):
        """Places one token with its left edge at column c; returns the columns it uses."""
        gt, dy = self.gt, self.dy
        if tok == 'c':
            for i in range(1, 5):
                self.tile('coinlayer', c + i, 1, COIN)
            return 6
        if tok == 'C':
            for i in range(1, 4):
                self.tile('coinlayer', c + i, 2, COIN)
            return 5
        if tok == 't':
            self.tile('trees', c + 1, 1, TREE)
            self.tile('trees', c + 2, 1, TREE)
            return 4
        if tok in ('x', 'y'):
            bird = tok == 'y'
            props = {'interaction': 'true', 'id': self.cycle(tok)} if bird else {'id': self.cycle(tok)}
            self.obj('extra', (c + 1) * TS, 64, **props)
            return 3
        if tok == 'b':
            self.tile('box', c + 2, 1, BOX)
            self.tile('coinlayer', c + 2, 2, COIN)
            return 5
        if tok == 'o':
            for i in range(1, 4):
                self.tile('onewayplatform', c + i, 2, ONEWAY)
                self.tile('coinlayer', c + i, 3, COIN)
            return 6
        if tok == 'g':
            self.gaps.update((c + 2, c + 3))
            for i in range(1, 5):
                self.tile('coinlayer', c + i, 2, COIN)
            return 6
        if tok == 'S':                                  # running into it bounces over the gap
            self.obj('spring', (c + 1) * TS, gt + 26)
            self.gaps.update((c + 2, c + 3))
            for i in range(2, 6):
                self.tile('coinlayer', c + i, 5, COIN)
            return 8
        if tok == 'r':                                  # a low hill, 576 px long, 48 px high
            x0, y0 = (c + 1) * TS, gt - 8 + self.adj
            self.objs['superground'].append(('p', x0, y0, [(0, 0), (192, 56), (384, 56), (576, 0)]))
            self.tile('coinlayer', c + 5, 2, COIN)
            self.tile('coinlayer', c + 6, 2, COIN)
            return 11
        if tok == 'k':
            self.obj('sepoint', (c + 1) * TS, 100 + dy, checkpoint='true')
            return 3
        if tok[0] == 'p':
            kind = {'h': 'heart', 'l': 'life', 'r': 'rock', 'd': 'dragon'}[tok[1]]
            if kind == 'dragon' and self.world not in DRAGON_WORLDS:
                kind = 'rock'
            self.obj('powerup', (c + 1) * TS + 32, 64 + dy, **{kind: 'right' if kind == 'dragon' else 'true'})
            return 3
        if tok[0] == 'a':
            way = {'r': 'right', 'l': 'left', 'u': 'up', 'd': 'down'}[tok[1]]
            self.obj('direction', (c + 1) * TS, 64, direction=way)
            return 2
        if tok[0] == 'e':
            props = {'etype': self.cycle('e')}
            props.update({'p': {}, 'j': {'ejumpkill': 'true'}, 's': {'estanding': 'true'},
                          't': {'ethrow': 'true', 'ejumpkill': 'true'},
                          'd': {'eedgeturn': 'true', 'ejumpkill': 'true'},
                          'f': {'espeed': 12, 'ejumpkill': 'true'}}[tok[1]])
            self.obj('enemy', (c + 3) * TS, 100 + dy, **props)
            return 6
        if tok in ('V', 'H', 'D', 'B', 'A'):            # bars float above the walking height
            props = {'V': {'vdir': 1, 'speed': 7}, 'H': {'hdir': 3, 'speed': 7}, 'D': {'ddir': 2},
                     'B': {'bdir': 3, 'time': 5}, 'A': {'bani': 'true'}}[tok]
            self.obj('mbar', (c + 3) * TS, (190 if tok == 'V' else 120) + dy, **props)
            for i in range(2, 5):
                self.tile('coinlayer', c + i, 4 if tok == 'V' else 2, COIN)
            return 7
        if tok in ('hb', 'vb', 'fi'):
            key, dist, y = {'hb': ('hdistbee', 2, 260), 'vb': ('vdistbee', 2, 300), 'fi': ('distfish', 3, 260)}[tok]
            self.obj('fly', (c + 3) * TS, y + dy, **{key: dist, 'speed': 1, 'type': self.cycle('f')})
            return 6
        raise ValueError(tok)

    def layout(self, tokens, space, tail):
        c = 6
        for tok in tokens:
            c += self.token(WATER_SWAP.get(tok, tok) if self.water else tok, c) + space
        self.width = c + tail
        for col in range(self.width):
            if col not in self.gaps:
                self.tile('ground', col, 0, GROUND)

    def xml(self):
        w, h = self.width, ROWS
        out = ['<?xml version="1.0" encoding="UTF-8"?>']
        layer_id, obj_id = 1, 1
        body = []
        for name in TILE_LAYERS:
            raw = bytearray()
            for row in range(h - 1, -1, -1):            # TMX rows run top to bottom
                for col in range(w):
                    raw += struct.pack('<I', self.tiles[name].get((col, row), 0))
            data = base64.b64encode(zlib.compress(bytes(raw), 9)).decode()
            body.append(f' <layer id="{layer_id}" name="{name}" width="{w}" height="{h}">\n'
                        f'  <data encoding="base64" compression="zlib">{data}</data>\n </layer>')
            layer_id += 1
        for name in OBJ_LAYERS:
            if not self.objs[name]:
                continue
            body.append(f' <objectgroup id="{layer_id}" name="{name}">')
            layer_id += 1
            for kind, x, y, extra in self.objs[name]:
                if kind == 'p':
                    pts = ' '.join(f'{px},{-py}' for px, py in extra)
                    body.append(f'  <object id="{obj_id}" x="{x}" y="{h * TS - y}"><polyline points="{pts}"/></object>')
                else:
                    props = ''.join(
                        f'<property name="{k}" type="int" value="{v}"/>' if isinstance(v, int)
                        else f'<property name="{k}" value="{v}"/>' for k, v in extra.items())
                    props = f'<properties>{props}</properties>' if props else ''
                    body.append(f'  <object id="{obj_id}" x="{x}" y="{h * TS - y - 32}" width="32" height="32">'
                                f'{props}<ellipse/></object>')
                obj_id += 1
            body.append(' </objectgroup>')
        out.append(f'<map version="1.9" tiledversion="1.9.2" orientation="orthogonal" renderorder="right-down" '
                   f'width="{w}" height="{h}" tilewidth="{TS}" tileheight="{TS}" infinite="0" '
                   f'nextlayerid="{layer_id}" nextobjectid="{obj_id}">')
        out.append(f' <tileset firstgid="1" name="tiles" tilewidth="{TS}" tileheight="{TS}" '
                   f'tilecount="{len(COLOURS)}" columns="{len(COLOURS)}">\n'
                   f'  <image source="../tiles.png" width="{TS * len(COLOURS)}" height="{TS}"/>\n </tileset>')
        return '\n'.join(out + body + ['</map>', ''])


def make_level(world, level):
    lv = Level(world, level)
    if (world, level) == (1, 1):                        # the short test map of levels.md 5.A
        lv.width = 40
        for col in range(40):
            lv.tile('ground', col, 0, GROUND)
        lv.tile('coinlayer', 8, 1, COIN)
        lv.obj('sepoint', 640, 100, checkpoint='true')
        lv.obj('enemy', 1024, 100, etype=1)
        return lv
    boss = level == 7 and world != 5
    tokens = PATTERNS[(level + world - 2) % len(PATTERNS)].split()
    turn = world % (len(tokens) - 1)                   # each world reorders the pattern
    tokens = tokens[:1] + tokens[1 + turn:] + tokens[1:1 + turn]
    if boss:
        tokens = tokens[:5] + ['k', 'ph', 'pr', 'c']
    else:
        tokens += EXTRA[:(level - 1) // 2]
    space = (world + level) % 2
    lv.layout(tokens, space, ARENA if boss else (12 if lv.water else 8))
    if not boss:                                        # marks the finish (Play ignores `end`)
        end_x = lv.width * TS - 500 if lv.water else (lv.width - 4) * TS
        lv.obj('sepoint', end_x, 100 + lv.dy, end='true')
    return lv


def png(path, colours, size):
    rows = b''.join(b'\0' + b''.join(bytes(col) * size for col in colours) for _ in range(size))
    chunk = lambda tag, data: struct.pack('>I', len(data)) + tag + data + struct.pack('>I', zlib.crc32(tag + data))
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size * len(colours), size, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


def main():
    os.makedirs(OUT, exist_ok=True)
    png(os.path.join(OUT, 'tiles.png'), COLOURS, TS)
    for world in range(1, 9):
        os.makedirs(os.path.join(OUT, f'w{world}'), exist_ok=True)
        for level in range(1, 8):
            lv = make_level(world, level)
            with open(os.path.join(OUT, f'w{world}', f'level{level}.tmx'), 'w', newline='\n') as f:
                f.write(lv.xml())
            kinds = sorted({k for k, v in lv.objs.items() if v})
            print(f'w{world}/level{level}: width {lv.width}, coins {len(lv.tiles["coinlayer"])}, '
                  f'gaps {sorted(lv.gaps)}, {", ".join(f"{k}:{len(lv.objs[k])}" for k in kinds)}')


if __name__ == '__main__':
    main()

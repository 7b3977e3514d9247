#!/usr/bin/env python3
"""Dev-time: moves files of build-tools/left-out.txt under another heading (made if missing).
Usage: python3 build-tools/move-left-out.py "## heading" path [path...]   (paths as in the list)"""
import os, sys
LIST = os.path.join(os.path.dirname(os.path.abspath(__file__)), "left-out.txt")
head, paths = sys.argv[1], set(sys.argv[2:])
lines = [l for l in open(LIST).read().splitlines() if l not in paths]
if head not in lines:
    at = next((i for i, l in enumerate(lines) if l.startswith("## not yet compiling")), len(lines))
    lines[at:at] = [head] + [""]
at = lines.index(head) + 1
lines[at:at] = sorted(paths)
open(LIST, "w").write("\n".join(lines) + "\n")

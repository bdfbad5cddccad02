#!/bin/sh
# Starts the stand-in API server (stubs/src/stubs/ApiServer.java) on port $1, default 8089.
dir=$(dirname "$0")
exec java -Dstubs.data="$dir/data" "$dir/src/stubs/ApiServer.java" "${1:-8089}"

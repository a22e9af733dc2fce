#!/usr/bin/env bash
# Starts the backend stand-in (stubs/server) on 127.0.0.1, then the app under Robolectric, its
# host here, with the server-URL setting pointed at the stand-in. TAPS="Wisata;Bogor" taps through.
set -eu
cd "$(dirname "$0")"
port=${PORT:-8088}
java stubs/server/DivaServer.java "$port" &
server=$!
trap 'kill $server' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null; do sleep 0.5; done
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dserver.url="http://127.0.0.1:$port" -Dtaps="${TAPS:-}"

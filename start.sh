#!/bin/sh
# Starts the mod in the stand-in host: ./start.sh [client|server] [config folder]; commands on standard input.
cd "$(dirname "$0")"
[ -f example/target/classpath.txt ] || mvn -B -ntp -q package -DskipTests >&2 || exit 1
exec java -cp "example/target/classes:$(cat example/target/classpath.txt)" com.dorlaro.lordcraft.example.Start "$@"

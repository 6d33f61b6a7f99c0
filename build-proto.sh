#!/usr/bin/env bash
# Protobuf step for the Maven build (run by exec-maven-plugin in generate-sources).
#
#   build-proto.sh <basedir> <builddir>
#
# Generates Java (protobuf-java 3.25.x, GeneratedMessageV3) from every .proto under src/main/proto into
# <builddir>/generated-sources/protobuf, with protoc from Maven Central (com.google.protobuf:protoc, copied
# to <builddir>/protoc/ by dependency:copy) and the well-known types (google/protobuf/*.proto) unpacked from
# the protobuf-java jar into <builddir>/protoc/include.
# src/main/proto-existing holds the schemas of messages whose generated classes the first commit already has
# (src/main/java): they are on the import path only and are not generated again.
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$2
PROTOC=$OUT/protoc/protoc.exe
DEST=$OUT/generated-sources/protobuf
rm -rf "$DEST"
mkdir -p "$DEST"
chmod +x "$PROTOC"
cd "$BASE"
find src/main/proto -name '*.proto' | sort > "$OUT/protoc/sources.txt"
"$PROTOC" -I src/main/proto -I src/main/proto-existing -I "$OUT/protoc/include" \
  --java_out="$DEST" $(cat "$OUT/protoc/sources.txt")
echo "build-proto.sh: $(wc -l < "$OUT/protoc/sources.txt") schemas generated"

#!/bin/sh
# Makes the TLS files of the replacement server (stubs/server): server.p12 holds a key and a
# self-signed certificate for api.nextbillion.io and graph.facebook.com, which the server uses to end CONNECT tunnels;
# truststore.p12 holds that certificate alone, for the test JVM's javax.net.ssl.trustStore.
# Password of both: changeit. Usage: sh stubs/server/make-tls.sh [DIR]   (default: stubs/server/tls)
set -e
dir=${1:-$(dirname "$0")/tls}
mkdir -p "$dir"
rm -f "$dir/server.p12" "$dir/truststore.p12" "$dir/server.crt"
keytool -genkeypair -alias api.nextbillion.io -keyalg RSA -keysize 2048 -validity 7300 \
  -dname CN=api.nextbillion.io -ext SAN=dns:api.nextbillion.io,dns:graph.facebook.com \
  -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias api.nextbillion.io -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.crt"
keytool -importcert -noprompt -alias api.nextbillion.io -file "$dir/server.crt" \
  -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass changeit
rm -f "$dir/server.crt"

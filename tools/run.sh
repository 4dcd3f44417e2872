#!/usr/bin/env bash
# The run command (README): builds, then boots the app in Robolectric (RunApp -> AppSession), starts the
# launcher activity, or the activity class given as the first argument, and reads commands from
# standard input (type "help" for the list). Native graphics decodes pictures through java.io, which it needs opened;
# a service the app binds is created and bound as on a device (robolectric.bindRealServices).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/run.classpath </dev/null >&2
exec java --add-opens=java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Drobolectric.bindRealServices=true -Djdk.net.hosts.file=stubs/hosts -Dstart="${1:-}" \
  -cp "target/test-classes:target/classes:$(cat target/run.classpath)" com.hotsweethotsweet.wzmofun.RunApp

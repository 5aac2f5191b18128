#!/bin/bash
# Starts the app on this machine under Robolectric: ./start.sh [activity-class] [key=value ...]
# Builds, then runs com.google.android.apps.babel.start.AppStart (see its comment).
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/start.cp -Dmdep.includeScope=test
cp="target/test-classes:target/classes:$(tr ':' '\n' < target/start.cp | grep -v '/guava/guava/16' | paste -sd:)"
cp="$cp:target/aar/classes.jar:target/aar/guava.jar:target/aar/failureaccess.jar"
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp "$cp" com.google.android.apps.babel.start.AppStart "$@"

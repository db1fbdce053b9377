# Link resources under R.java's ids with aapt2, then build and test with Maven.
set -e
mvn -B -q dependency:resolve
M=~/.m2/repository; mkdir -p target
awk '/class [a-z]+ /{t=$5}/ int /{sub(";","");printf "com.sellerex.books101778:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books101778/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -A src/main/assets --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -oq $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B test

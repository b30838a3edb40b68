# Unpacks the AARs given, puts their classes in target/classes and makes R for this module and each AAR with aapt.
set -e
t=target; res=; pk=
rm -rf $t/aar $t/gen; mkdir -p $t/classes $t/gen $t/aar
for a in "$@"; do
  d=$t/aar/$(basename "$a" .aar); unzip -qo "$a" -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && res="$res -S $d/res"
  pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay --extra-packages ${pk#:} -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/guide.ap_
javac -nowarn -d $t/classes $(find $t/gen -name R.java)

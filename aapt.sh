#!/bin/bash
# Run by Maven before compile: unpacks the aars that copy-dependencies put in target/aar,
# puts their classes in target/classes, and makes R and the resource apk with aapt.
set -e
cd target
rm -rf aar-x r
mkdir -p aar-x r classes
res=(-S ../src/main/res)
packages=
for aar in aar/*.aar; do
	dir=aar-x/$(basename "$aar" .aar)
	unzip -qo "$aar" -d "$dir"
	[ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
	if [ -d "$dir/res" ]; then
		# aapt 1 does not know the <id name=.../> form
		grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/'
		res+=(-S "$dir/res")
		packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
	fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -J r -F app.apk
javac -nowarn -d classes $(find r -name '*.java')

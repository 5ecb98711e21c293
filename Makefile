SHELL = bash
J = src/main/java/com/dalmetix/dominopyramid
ids = grep -o '[A-Za-z_]*=0x[0-9a-f]*' $(1) | sort
v = $$(sed -n 's/.* $(1) = "*\([^";]*\).*/\1/p' $(J)/BuildConfig.java)
.PHONY: all test
all:
	mkdir -p build/classes build/gen
	javac -d build/classes $(J)/*.java
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
	  -I /usr/share/android-framework-res/framework-res.apk -F build/app.apk -J build/gen
test: all
	diff <($(call ids,$(J)/R.java)) <($(call ids,build/gen/R.java))
	aapt dump badging build/app.apk | grep -F "package: name='$(call v,APPLICATION_ID)' \
	versionCode='$(call v,VERSION_CODE)' versionName='$(call v,VERSION_NAME)'"

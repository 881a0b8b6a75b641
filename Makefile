FRAMEWORK := /usr/share/android-framework-res/framework-res.apk
R := com/cynenia/ar/R

all: target/app.apk target/classes/$(R).class

target/res.zip: $(shell find src/main/res)
	mkdir -p target
	aapt2 compile --dir src/main/res -o $@

target/app.apk: target/res.zip src/main/AndroidManifest.xml
	aapt2 link -I $(FRAMEWORK) --manifest src/main/AndroidManifest.xml --java target/gen -o $@ $<

target/classes/$(R).class: src/main/java/$(R).java
	javac -d target/classes $<

# The R that aapt2 writes, past its header comment, must be the committed one.
test: all
	tail -n +8 target/gen/$(R).java | diff -w - src/main/java/$(R).java

.PHONY: all test

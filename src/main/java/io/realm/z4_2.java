/*
 * Seven string properties, each with a getter and a setter; y4_2 overrides methods with these
 * names and signatures.
 */
package io.realm;

public interface z4_2  {
    void 	C0(String image);
     void 	S(String subtitle);
     String 	Y();
    String 	a();
     void 	b(String title);
     String 	e();
     void 	h(String url);
     void 	i0(String score);
     String 	k();
     String 	k0();
     String 	o1();
     String 	u0();
     void 	v0(String text);
     void 	v1(String message);
}

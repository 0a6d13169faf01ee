/*
 * Accessor contract mixing string, int, PollResult, PollConfig and RealmList of Choice properties;
 * each setter takes one value and returns nothing.
 */
package io.realm;

import app.model2.Choice;
import app.model2.PollConfig;
import app.model2.PollResult;

public interface z3_2  {
     void 	C5(String summary);
     int 	E4();
     String 	I0();
     PollResult 	I2();
     void 	I3(String caption);
     String 	K2();
     String 	M1();

    void 	N3(String header);
     int 	S3();
     String 	T1();
     void 	X1(int total);
     void 	Y2(String footer);
     void 	Z3(int count);
     String 	a();
     void 	a2(String note);
     void 	b(String title);
     int 	b3();
     void 	b5(String subject);
     /**
      * c3 stores and r returns the PollConfig; l1 and I2 do the same for PollResult.
      */
     void 	c3(PollConfig meta);
     String 	c5();
     int 	f1();
     /**
      * j0 and m0 are the setter and getter for the Choice list.
      */
     void 	j0(RealmList< Choice> items);
     void 	j1(int priority);
     void 	l1(PollResult owner);
     String 	l4();
     RealmList< Choice> 	m0();
     String 	o();
     void 	o5(String body);
     void 	p(String description);
     String 	p5();
     PollConfig 	r();
     void 	r1(String link);
     void 	r2(int rank);
     void 	u5(int rating);
     String 	w4();
     int 	y0();
     int 	y4();
     void 	z3(int index);
}

/*
 * Binds the tesauro.operacion thesaurus definition to the platform thesaurus implementation,
 * adding no behaviour.
 */
package com.jalmetor.parquesinfantiles.proxies;

import org.monet.bpi.java.BPIThesaurusImpl;
import org.monet.bpi.java.annotations.Definition;

@Definition(name="tesauro.operacion")
public class TesauroOperacion
    extends BPIThesaurusImpl
{
}

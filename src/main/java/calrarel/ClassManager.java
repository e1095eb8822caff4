package calrarel;

import javak.microedition.lcdui.Formk;
import javak.microedition.lcdui.Kalvaz;
import javak.microedition.lcdui.e;
import javak.microedition.lcdui.i;
import javak.microedition.lcdui.k;
import javak.microedition.lcdui.m;
import javak.microedition.midlet.MiDlet;

import main.GameMidlet;
import main.a;
import main.f;
import main.g;
import main.j;
import main.l;
import main.n;

import unnamed.ab;
import unnamed.ac;
import unnamed.act;
import unnamed.add;
import unnamed.af;
import unnamed.ah;
import unnamed.aj;
import unnamed.al;
import unnamed.an;
import unnamed.as;
import unnamed.autokc;
import unnamed.autologin;
import unnamed.aw;
import unnamed.TimedSpeechBubble;
import unnamed.SwapHintFinder;
import unnamed.ImageRegion;
import unnamed.TableListEntry;
import unnamed.baf;
import unnamed.bag;
import unnamed.baj;
import unnamed.bak;
import unnamed.bal;
import unnamed.bam;
import unnamed.ban;
import unnamed.bao;
import unnamed.bap;
import unnamed.bau;
import unnamed.bax;
import unnamed.bay;
import unnamed.baz;
import unnamed.bba;
import unnamed.bbf;
import unnamed.bbk;
import unnamed.bbl;
import unnamed.bbp;
import unnamed.bbr;
import unnamed.bbs;
import unnamed.bbt;
import unnamed.bby;
import unnamed.bbz;
import unnamed.bcf;
import unnamed.bcg;
import unnamed.bch;
import unnamed.bci;
import unnamed.bck;
import unnamed.bcl;
import unnamed.bcm;
import unnamed.bcn;
import unnamed.bco;
import unnamed.bcp;
import unnamed.bcr;
import unnamed.bct;
import unnamed.bcv;
import unnamed.bdb;
import unnamed.bdj;
import unnamed.bdm;
import unnamed.bdq;
import unnamed.bds;
import unnamed.bdt;
import unnamed.bdu;
import unnamed.bdv;
import unnamed.bdw;
import unnamed.bec;
import unnamed.bed;
import unnamed.bee;
import unnamed.beh;
import unnamed.bek;
import unnamed.bep;
import unnamed.beu;
import unnamed.bev;
import unnamed.bez;
import unnamed.bf;
import unnamed.bfc;
import unnamed.bff;
import unnamed.bfq;
import unnamed.bfs;
import unnamed.bft;
import unnamed.bfv;
import unnamed.bgb;
import unnamed.bgi;
import unnamed.bgn;
import unnamed.bgo;
import unnamed.bgq;
import unnamed.bgr;
import unnamed.bgs;
import unnamed.bgu;
import unnamed.bgw;
import unnamed.bgx;
import unnamed.bgy;
import unnamed.bgz;
import unnamed.bh;
import unnamed.bha;
import unnamed.bhb;
import unnamed.bhc;
import unnamed.bhf;
import unnamed.bhh;
import unnamed.bhn;
import unnamed.bho;
import unnamed.bhq;
import unnamed.bhr;
import unnamed.bhv;
import unnamed.bhy;
import unnamed.bhz;
import unnamed.bid;
import unnamed.bin;
import unnamed.biu;
import unnamed.biv;
import unnamed.biz;
import unnamed.bjc;
import unnamed.bjd;
import unnamed.bjo;
import unnamed.bjr;
import unnamed.bjs;
import unnamed.bkb;
import unnamed.bki;
import unnamed.bkj;
import unnamed.bkk;
import unnamed.bkl;
import unnamed.bkm;
import unnamed.bko;
import unnamed.bkq;
import unnamed.bkr;
import unnamed.bkt;
import unnamed.bkv;
import unnamed.ble;
import unnamed.blg;
import unnamed.bli;
import unnamed.blj;
import unnamed.blk;
import unnamed.bln;
import unnamed.blo;
import unnamed.blp;
import unnamed.blq;
import unnamed.blr;
import unnamed.bls;
import unnamed.blt;
import unnamed.blu;
import unnamed.blv;
import unnamed.blw;
import unnamed.blx;
import unnamed.bly;
import unnamed.blz;
import unnamed.bma;
import unnamed.bmb;
import unnamed.bmc;
import unnamed.bmd;
import unnamed.bme;
import unnamed.bmf;
import unnamed.bmg;
import unnamed.bmh;
import unnamed.bmi;
import unnamed.bmj;
import unnamed.bmk;
import unnamed.bml;
import unnamed.bmp;
import unnamed.bmw;
import unnamed.bmx;
import unnamed.bnb;
import unnamed.bnd;
import unnamed.bnf;
import unnamed.bng;
import unnamed.bni;
import unnamed.bnk;
import unnamed.bnx;
import unnamed.bny;
import unnamed.bnz;
import unnamed.boa;
import unnamed.boc;
import unnamed.bop;
import unnamed.bor;
import unnamed.bos;
import unnamed.bot;
import unnamed.bov;
import unnamed.bpa;
import unnamed.bpc;
import unnamed.bpd;
import unnamed.bpe;
import unnamed.bph;
import unnamed.bpi;
import unnamed.bpk;
import unnamed.bpm;
import unnamed.bpn;
import unnamed.bpp;
import unnamed.bpr;
import unnamed.bps;
import unnamed.bpt;
import unnamed.bpx;
import unnamed.bpy;
import unnamed.bpz;
import unnamed.bqa;
import unnamed.bqb;
import unnamed.bqp;
import unnamed.bqs;
import unnamed.bqv;
import unnamed.bqy;
import unnamed.brd;
import unnamed.bre;
import unnamed.brg;
import unnamed.brh;
import unnamed.brk;
import unnamed.brl;
import unnamed.brm;
import unnamed.brn;
import unnamed.bro;
import unnamed.brp;
import unnamed.brq;
import unnamed.brv;
import unnamed.bry;
import unnamed.brz;
import unnamed.bs;
import unnamed.bsa;
import unnamed.bsb;
import unnamed.bsg;
import unnamed.bsl;
import unnamed.bsm;
import unnamed.bsq;
import unnamed.bss;
import unnamed.bst;
import unnamed.bsu;
import unnamed.bsz;
import unnamed.bt;
import unnamed.bta;
import unnamed.btg;
import unnamed.bth;
import unnamed.bti;
import unnamed.btj;
import unnamed.btl;
import unnamed.btm;
import unnamed.btn;
import unnamed.bto;
import unnamed.btp;
import unnamed.btq;
import unnamed.bts;
import unnamed.btu;
import unnamed.btw;
import unnamed.bu;
import unnamed.buc;
import unnamed.buk;
import unnamed.bun;
import unnamed.bur;
import unnamed.but;
import unnamed.buu;
import unnamed.buv;
import unnamed.buw;
import unnamed.bux;
import unnamed.bv;
import unnamed.bvd;
import unnamed.bve;
import unnamed.bvf;
import unnamed.bvi;
import unnamed.bvl;
import unnamed.bvq;
import unnamed.bvv;
import unnamed.bvw;
import unnamed.bw;
import unnamed.bwa;
import unnamed.bwd;
import unnamed.bwg;
import unnamed.bwr;
import unnamed.bwt;
import unnamed.bwu;
import unnamed.bww;
import unnamed.bxc;
import unnamed.bxj;
import unnamed.bxo;
import unnamed.bxp;
import unnamed.bxr;
import unnamed.bxs;
import unnamed.bxt;
import unnamed.bxv;
import unnamed.bxx;
import unnamed.bxy;
import unnamed.bxz;
import unnamed.by;
import unnamed.bya;
import unnamed.byb;
import unnamed.byc;
import unnamed.byd;
import unnamed.MapCamera;
import unnamed.byi;
import unnamed.byo;
import unnamed.byp;
import unnamed.byr;
import unnamed.bys;
import unnamed.byw;
import unnamed.byz;
import unnamed.bza;
import unnamed.bze;
import unnamed.bzo;
import unnamed.bzv;
import unnamed.bzw;
import unnamed.c;
import unnamed.ca;
import unnamed.caa;
import unnamed.cad;
import unnamed.cae;
import unnamed.cap;
import unnamed.cas;
import unnamed.cat;
import unnamed.cbc;
import unnamed.cbj;
import unnamed.cbk;
import unnamed.cbl;
import unnamed.cbm;
import unnamed.cbn;
import unnamed.cbp;
import unnamed.cbr;
import unnamed.cbs;
import unnamed.cbu;
import unnamed.cbw;
import unnamed.cc;
import unnamed.ccf;
import unnamed.cch;
import unnamed.ccj;
import unnamed.cck;
import unnamed.ccl;
import unnamed.cco;
import unnamed.ccp;
import unnamed.ccq;
import unnamed.ccr;
import unnamed.ccs;
import unnamed.cct;
import unnamed.ccu;
import unnamed.ccv;
import unnamed.ccw;
import unnamed.ccx;
import unnamed.ccy;
import unnamed.ccz;
import unnamed.cda;
import unnamed.cdb;
import unnamed.cdc;
import unnamed.cdd;
import unnamed.cde;
import unnamed.cdf;
import unnamed.cdg;
import unnamed.cdh;
import unnamed.cdi;
import unnamed.cdj;
import unnamed.cdk;
import unnamed.cdl;
import unnamed.cdm;
import unnamed.cdq;
import unnamed.cdx;
import unnamed.cdy;
import unnamed.ce;
import unnamed.cec;
import unnamed.cee;
import unnamed.ceg;
import unnamed.ceh;
import unnamed.cej;
import unnamed.cel;
import unnamed.cey;
import unnamed.cez;
import unnamed.cfa;
import unnamed.cfb;
import unnamed.cfd;
import unnamed.cfq;
import unnamed.cfs;
import unnamed.cft;
import unnamed.cfu;
import unnamed.cfw;
import unnamed.cgb;
import unnamed.cgd;
import unnamed.cge;
import unnamed.cgf;
import unnamed.cgi;
import unnamed.cgj;
import unnamed.cgl;
import unnamed.cgn;
import unnamed.cgo;
import unnamed.cgq;
import unnamed.cgs;
import unnamed.cgt;
import unnamed.cgu;
import unnamed.cgy;
import unnamed.cgz;
import unnamed.cha;
import unnamed.chb;
import unnamed.chc;
import unnamed.checkNoti;
import unnamed.chq;
import unnamed.cht;
import unnamed.chw;
import unnamed.chz;
import unnamed.cie;
import unnamed.cif;
import unnamed.cih;
import unnamed.cii;
import unnamed.cil;
import unnamed.cim;
import unnamed.cin;
import unnamed.cio;
import unnamed.cip;
import unnamed.ciq;
import unnamed.cir;
import unnamed.ciw;
import unnamed.ciz;
import unnamed.cja;
import unnamed.cjb;
import unnamed.cjc;
import unnamed.cjh;
import unnamed.cjm;
import unnamed.cjn;
import unnamed.cjr;
import unnamed.cjt;
import unnamed.cju;
import unnamed.cjv;
import unnamed.cka;
import unnamed.ckb;
import unnamed.ckh;
import unnamed.cki;
import unnamed.ckj;
import unnamed.ckk;
import unnamed.ckm;
import unnamed.ckn;
import unnamed.cko;
import unnamed.ckp;
import unnamed.ckq;
import unnamed.ckr;
import unnamed.ckt;
import unnamed.ckv;
import unnamed.ckx;
import unnamed.cld;
import unnamed.cll;
import unnamed.clo;
import unnamed.cls;
import unnamed.clu;
import unnamed.clv;
import unnamed.clw;
import unnamed.clx;
import unnamed.cly;
import unnamed.cme;
import unnamed.cmf;
import unnamed.cmg;
import unnamed.cmj;
import unnamed.cmm;
import unnamed.cmr;
import unnamed.cmw;
import unnamed.cmx;
import unnamed.cn;
import unnamed.cnb;
import unnamed.cne;
import unnamed.cnh;
import unnamed.UserInfoLine;
import unnamed.HotkeyCanvas;
import unnamed.cnv;
import unnamed.cnx;
import unnamed.cod;
import unnamed.cok;
import unnamed.cop;
import unnamed.coq;
import unnamed.cos;
import unnamed.cot;
import unnamed.cou;
import unnamed.cow;
import unnamed.coy;
import unnamed.coz;
import unnamed.cp;
import unnamed.cpa;
import unnamed.cpb;
import unnamed.cpc;
import unnamed.cpd;
import unnamed.cpe;
import unnamed.cpg;
import unnamed.cph;
import unnamed.cpk;
import unnamed.cpm;
import unnamed.cpo;
import unnamed.cpq;
import unnamed.cps;
import unnamed.cpx;
import unnamed.cqb;
import unnamed.cqd;
import unnamed.cqf;
import unnamed.cql;
import unnamed.cqn;
import unnamed.cqy;
import unnamed.cqz;
import unnamed.cr;
import unnamed.cra;
import unnamed.crb;
import unnamed.crc;
import unnamed.cre;
import unnamed.crg;
import unnamed.crh;
import unnamed.crj;
import unnamed.crt;
import unnamed.crv;
import unnamed.crx;
import unnamed.cry;
import unnamed.crz;
import unnamed.cs;
import unnamed.csc;
import unnamed.csd;
import unnamed.cse;
import unnamed.csf;
import unnamed.csg;
import unnamed.csh;
import unnamed.csi;
import unnamed.csj;
import unnamed.csk;
import unnamed.csl;
import unnamed.csm;
import unnamed.csn;
import unnamed.cso;
import unnamed.csp;
import unnamed.csq;
import unnamed.csr;
import unnamed.css;
import unnamed.cst;
import unnamed.csu;
import unnamed.csv;
import unnamed.csw;
import unnamed.csx;
import unnamed.csy;
import unnamed.csz;
import unnamed.ct;
import unnamed.ctd;
import unnamed.ctk;
import unnamed.ctl;
import unnamed.WorldSceneHandler;
import unnamed.SpriteFrameSet;
import unnamed.ctt;
import unnamed.ctu;
import unnamed.ctw;
import unnamed.cty;
import unnamed.cul;
import unnamed.cum;
import unnamed.cun;
import unnamed.cuo;
import unnamed.cuq;
import unnamed.cvd;
import unnamed.AnimationEffect;
import unnamed.GroundAnimal;
import unnamed.FarmBuildMenuAction;
import unnamed.cvj;
import unnamed.cvo;
import unnamed.cvq;
import unnamed.cvr;
import unnamed.cvs;
import unnamed.cvu;
import unnamed.cvv;
import unnamed.cvx;
import unnamed.cvz;
import unnamed.cw;
import unnamed.cwa;
import unnamed.cwc;
import unnamed.cwe;
import unnamed.cwf;
import unnamed.cwg;
import unnamed.cwk;
import unnamed.cwl;
import unnamed.cwm;
import unnamed.cwn;
import unnamed.cwo;
import unnamed.cwr;
import unnamed.cx;
import unnamed.cxc;
import unnamed.cxf;
import unnamed.cxi;
import unnamed.cxl;
import unnamed.cxq;
import unnamed.cxr;
import unnamed.FloatingLabel;
import unnamed.LogoSplashScreen;
import unnamed.cxx;
import unnamed.PlainScreen;
import unnamed.RaceTrackHandler;
import unnamed.cy;
import unnamed.cya;
import unnamed.cyb;
import unnamed.cyc;
import unnamed.cyd;
import unnamed.cyi;
import unnamed.cyk;
import unnamed.cym;
import unnamed.cyn;
import unnamed.cyo;
import unnamed.cyt;
import unnamed.cyy;
import unnamed.cyz;
import unnamed.cz;
import unnamed.czd;
import unnamed.czf;
import unnamed.czg;
import unnamed.czh;
import unnamed.czl;
import unnamed.czn;
import unnamed.czt;
import unnamed.czu;
import unnamed.czv;
import unnamed.czw;
import unnamed.czy;
import unnamed.czz;
import unnamed.d;
import unnamed.da;
import unnamed.daa;
import unnamed.dab;
import unnamed.dac;
import unnamed.dad;
import unnamed.daf;
import unnamed.dah;
import unnamed.daj;
import unnamed.dap;
import unnamed.dax;
import unnamed.db;
import unnamed.dba;
import unnamed.dbe;
import unnamed.ListScrollBar;
import unnamed.CardTableHandler;
import unnamed.RisingParticles;
import unnamed.GridScroller;
import unnamed.LogoScreen;
import unnamed.dbq;
import unnamed.dbr;
import unnamed.dbs;
import unnamed.dbv;
import unnamed.dby;
import unnamed.dc;
import unnamed.dcd;
import unnamed.dci;
import unnamed.dcn;
import unnamed.dcq;
import unnamed.dct;
import unnamed.dd;
import unnamed.ddd;
import unnamed.ddf;
import unnamed.ddg;
import unnamed.ddi;
import unnamed.ddp;
import unnamed.ddv;
import unnamed.ddy;
import unnamed.de;
import unnamed.dec;
import unnamed.ded;
import unnamed.def;
import unnamed.deg;
import unnamed.deh;
import unnamed.dej;
import unnamed.del;
import unnamed.dem;
import unnamed.den;
import unnamed.deo;
import unnamed.dep;
import unnamed.deq;
import unnamed.der;
import unnamed.des;
import unnamed.det;
import unnamed.df;
import unnamed.dg;
import unnamed.dh;
import unnamed.di;
import unnamed.dj;
import unnamed.dk;
import unnamed.dl;
import unnamed.dm;
import unnamed.dn;
import unnamed.do_;
import unnamed.dp;
import unnamed.dq;
import unnamed.dr;
import unnamed.ds;
import unnamed.dt;
import unnamed.dx;
import unnamed.ed;
import unnamed.ee;
import unnamed.ei;
import unnamed.ek;
import unnamed.em;
import unnamed.en;
import unnamed.ep;
import unnamed.er;
import unnamed.fd;
import unnamed.fe;
import unnamed.ff;
import unnamed.fg;
import unnamed.fi;
import unnamed.fv;
import unnamed.fx;
import unnamed.fy;
import unnamed.fz;
import unnamed.ga;
import unnamed.gf;
import unnamed.gh;
import unnamed.gi;
import unnamed.gj;
import unnamed.gm;
import unnamed.gn;
import unnamed.gp;
import unnamed.gr;
import unnamed.gs;
import unnamed.gu;
import unnamed.gw;
import unnamed.gx;
import unnamed.gy;
import unnamed.hb;
import unnamed.hc;
import unnamed.hd;
import unnamed.he;
import unnamed.hf;
import unnamed.ht;
import unnamed.hw;
import unnamed.hz;
import unnamed.ib;
import unnamed.ig;
import unnamed.ih;
import unnamed.ij;
import unnamed.ik;
import unnamed.in;
import unnamed.io;
import unnamed.ip;
import unnamed.iq;
import unnamed.ir;
import unnamed.is;
import unnamed.it;
import unnamed.iy;
import unnamed.ja;
import unnamed.jb;
import unnamed.jc;
import unnamed.jd;
import unnamed.ji;
import unnamed.jn;
import unnamed.jo;
import unnamed.js;
import unnamed.ju;
import unnamed.jv;
import unnamed.jw;
import unnamed.ka;
import unnamed.kb;
import unnamed.kh;
import unnamed.ki;
import unnamed.kj;
import unnamed.kk;
import unnamed.km;
import unnamed.kn;
import unnamed.ko;
import unnamed.kp;
import unnamed.kq;
import unnamed.kr;
import unnamed.kt;
import unnamed.kv;
import unnamed.kx;
import unnamed.lc;
import unnamed.lk;
import unnamed.ln;
import unnamed.lr;
import unnamed.lt;
import unnamed.lu;
import unnamed.lv;
import unnamed.lw;
import unnamed.lx;
import unnamed.mc;
import unnamed.md;
import unnamed.me;
import unnamed.mh;
import unnamed.mk;
import unnamed.mp;
import unnamed.mu;
import unnamed.mv;
import unnamed.mz;
import unnamed.nb;
import unnamed.ne;
import unnamed.np;
import unnamed.nr;
import unnamed.ns;
import unnamed.nu;
import unnamed.o;
import unnamed.og;
import unnamed.oi;
import unnamed.om;
import unnamed.on;
import unnamed.op;
import unnamed.ov;
import unnamed.ow;
import unnamed.p;
import unnamed.pa;
import unnamed.pl;
import unnamed.pp;
import unnamed.pv;
import unnamed.q;
import unnamed.qb;
import unnamed.qe;
import unnamed.qg;
import unnamed.qm;
import unnamed.qn;
import unnamed.qp;
import unnamed.qq;
import unnamed.qu;
import unnamed.qx;
import unnamed.qy;
import unnamed.r;
import unnamed.rc;
import unnamed.rm;
import unnamed.rt;
import unnamed.ru;
import unnamed.ry;
import unnamed.sb;
import unnamed.sc;
import unnamed.sn;
import unnamed.sq;
import unnamed.sr;
import unnamed.t;
import unnamed.ta;
import unnamed.th;
import unnamed.ti;
import unnamed.tj;
import unnamed.tk;
import unnamed.tl;
import unnamed.tn;
import unnamed.tp;
import unnamed.tq;
import unnamed.ts;
import unnamed.tu;
import unnamed.ud;
import unnamed.uf;
import unnamed.uh;
import unnamed.ui;
import unnamed.uj;
import unnamed.um;
import unnamed.un;
import unnamed.uo;
import unnamed.up;
import unnamed.uq;
import unnamed.ur;
import unnamed.us;
import unnamed.ut;
import unnamed.uu;
import unnamed.uv;
import unnamed.uw;
import unnamed.ux;
import unnamed.uy;
import unnamed.uz;
import unnamed.v;
import unnamed.va;
import unnamed.vaolaiban;
import unnamed.vb;
import unnamed.vc;
import unnamed.vd;
import unnamed.ve;
import unnamed.vf;
import unnamed.vg;
import unnamed.vh;
import unnamed.vi;
import unnamed.vj;
import unnamed.vk;
import unnamed.vo;
import unnamed.vv;
import unnamed.vw;
import unnamed.w;
import unnamed.wa;
import unnamed.wc;
import unnamed.we;
import unnamed.wf;
import unnamed.TransferAmountPicker;
import unnamed.TemplateMapSprite;
import unnamed.ww;
import unnamed.wx;
import unnamed.wy;
import unnamed.wz;
import unnamed.x;
import unnamed.xb;
import unnamed.xo;
import unnamed.xq;
import unnamed.xr;
import unnamed.xs;
import unnamed.xu;
import unnamed.xz;
import unnamed.y;
import unnamed.yb;
import unnamed.yc;
import unnamed.yd;
import unnamed.yg;
import unnamed.yh;
import unnamed.yj;
import unnamed.yl;
import unnamed.ym;
import unnamed.yo;
import unnamed.yq;
import unnamed.yr;
import unnamed.ys;
import unnamed.yw;
import unnamed.yx;
import unnamed.yy;
import unnamed.yz;
import unnamed.z;
import unnamed.za;
import unnamed.zo;
import unnamed.zr;
import unnamed.zu;
import unnamed.zx;

// The imports of the cleanClass half, repeated as it had them (a repeated import is ignored).
import javak.microedition.lcdui.Formk;
import javak.microedition.lcdui.Kalvaz;
import javak.microedition.lcdui.e;
import javak.microedition.lcdui.i;
import javak.microedition.lcdui.k;
import javak.microedition.lcdui.m;
import javak.microedition.midlet.MiDlet;
import main.GameMidlet;
import main.a;
import unnamed.ab;
import unnamed.ac;
import unnamed.act;
import unnamed.add;
import unnamed.af;
import unnamed.ah;
import unnamed.aj;
import unnamed.al;
import unnamed.an;
import unnamed.as;
import unnamed.autokc;
import unnamed.autologin;
import unnamed.aw;
import unnamed.TimedSpeechBubble;
import unnamed.SwapHintFinder;
import unnamed.ImageRegion;
import unnamed.TableListEntry;
import unnamed.baf;
import unnamed.bag;
import unnamed.baj;
import unnamed.bak;
import unnamed.bal;
import unnamed.bam;
import unnamed.ban;
import unnamed.bao;
import unnamed.bap;
import unnamed.bau;
import unnamed.bax;
import unnamed.bay;
import unnamed.baz;
import unnamed.bba;
import unnamed.bbf;
import unnamed.bbk;
import unnamed.bbl;
import unnamed.bbp;
import unnamed.bbr;
import unnamed.bbs;
import unnamed.bbt;
import unnamed.bby;
import unnamed.bbz;
import unnamed.bcf;
import unnamed.bcg;
import unnamed.bch;
import unnamed.bci;
import unnamed.bck;
import unnamed.bcl;
import unnamed.bcm;
import unnamed.bcn;
import unnamed.bco;
import unnamed.bcp;
import unnamed.bcr;
import unnamed.bct;
import unnamed.bcv;
import unnamed.bdb;
import unnamed.bdj;
import unnamed.bdm;
import unnamed.bdq;
import unnamed.bds;
import unnamed.bdt;
import unnamed.bdu;
import unnamed.bdv;
import unnamed.bdw;
import unnamed.bec;
import unnamed.bed;
import unnamed.bee;
import unnamed.beh;
import unnamed.bek;
import unnamed.bep;
import unnamed.beu;
import unnamed.bev;
import unnamed.bez;
import unnamed.bf;
import unnamed.bfc;
import unnamed.bff;
import unnamed.bfq;
import unnamed.bfs;
import unnamed.bft;
import unnamed.bfv;
import unnamed.bgb;
import unnamed.bgi;
import unnamed.bgn;
import unnamed.bgo;
import unnamed.bgq;
import unnamed.bgr;
import unnamed.bgs;
import unnamed.bgu;
import unnamed.bgw;
import unnamed.bgx;
import unnamed.bgy;
import unnamed.bgz;
import unnamed.bh;
import unnamed.bha;
import unnamed.bhb;
import unnamed.bhc;
import unnamed.bhf;
import unnamed.bhh;
import unnamed.bhn;
import unnamed.bho;
import unnamed.bhq;
import unnamed.bhr;
import unnamed.bhv;
import unnamed.bhy;
import unnamed.bhz;
import unnamed.bid;
import unnamed.bin;
import unnamed.biu;
import unnamed.biv;
import unnamed.biz;
import unnamed.bjc;
import unnamed.bjd;
import unnamed.bjo;
import unnamed.bjr;
import unnamed.bjs;
import unnamed.bkb;
import unnamed.bki;
import unnamed.bkj;
import unnamed.bkk;
import unnamed.bkl;
import unnamed.bkm;
import unnamed.bko;
import unnamed.bkq;
import unnamed.bkr;
import unnamed.bkt;
import unnamed.bkv;
import unnamed.ble;
import unnamed.blg;
import unnamed.bli;
import unnamed.blj;
import unnamed.blk;
import unnamed.bln;
import unnamed.blo;
import unnamed.blp;
import unnamed.blq;
import unnamed.blr;
import unnamed.bls;
import unnamed.blt;
import unnamed.blu;
import unnamed.blv;
import unnamed.blw;
import unnamed.blx;
import unnamed.bly;
import unnamed.blz;
import unnamed.bma;
import unnamed.bmb;
import unnamed.bmc;
import unnamed.bmd;
import unnamed.bme;
import unnamed.bmf;
import unnamed.bmg;
import unnamed.bmh;
import unnamed.bmi;
import unnamed.bmj;
import unnamed.bmk;
import unnamed.bml;
import unnamed.bmp;
import unnamed.bmw;
import unnamed.bmx;
import unnamed.bnb;
import unnamed.bnd;
import unnamed.bnf;
import unnamed.bng;
import unnamed.bni;
import unnamed.bnk;
import unnamed.bnx;
import unnamed.bny;
import unnamed.bnz;
import unnamed.boa;
import unnamed.boc;
import unnamed.bop;
import unnamed.bor;
import unnamed.bos;
import unnamed.bot;
import unnamed.bov;
import unnamed.bpa;
import unnamed.bpc;
import unnamed.bpd;
import unnamed.bpe;
import unnamed.bph;
import unnamed.bpi;
import unnamed.bpk;
import unnamed.bpm;
import unnamed.bpn;
import unnamed.bpp;
import unnamed.bpr;
import unnamed.bps;
import unnamed.bpt;
import unnamed.bpx;
import unnamed.bpy;
import unnamed.bpz;
import unnamed.bqa;
import unnamed.bqb;
import unnamed.bqp;
import unnamed.bqs;
import unnamed.bqv;
import unnamed.bqy;
import unnamed.brd;
import unnamed.bre;
import unnamed.brg;
import unnamed.brh;
import unnamed.brk;
import unnamed.brl;
import unnamed.brm;
import unnamed.brn;
import unnamed.bro;
import unnamed.brp;
import unnamed.brq;
import unnamed.brv;
import unnamed.bry;
import unnamed.brz;
import unnamed.bs;
import unnamed.bsa;
import unnamed.bsb;
import unnamed.bsg;
import unnamed.bsl;
import unnamed.bsm;
import unnamed.bsq;
import unnamed.bss;
import unnamed.bst;
import unnamed.bsu;
import unnamed.bsz;
import unnamed.bt;
import unnamed.bta;
import unnamed.btg;
import unnamed.bth;
import unnamed.bti;
import unnamed.btj;
import unnamed.btl;
import unnamed.btm;
import unnamed.btn;
import unnamed.bto;
import unnamed.btp;
import unnamed.btq;
import unnamed.bts;
import unnamed.btu;
import unnamed.btw;
import unnamed.bu;
import unnamed.buc;
import unnamed.buk;
import unnamed.bun;
import unnamed.bur;
import unnamed.but;
import unnamed.buu;
import unnamed.buv;
import unnamed.buw;
import unnamed.bux;
import unnamed.bv;
import unnamed.bvd;
import unnamed.bve;
import unnamed.bvf;
import unnamed.bvi;
import unnamed.bvl;
import unnamed.bvq;
import unnamed.bvv;
import unnamed.bvw;
import unnamed.bw;
import unnamed.bwa;
import unnamed.bwd;
import unnamed.bwg;
import unnamed.bwr;
import unnamed.bwt;
import unnamed.bwu;
import unnamed.bww;
import unnamed.bxc;
import unnamed.bxj;
import unnamed.bxo;
import unnamed.bxp;
import unnamed.bxr;
import unnamed.bxs;
import unnamed.bxt;
import unnamed.bxv;
import unnamed.bxx;
import unnamed.bxy;
import unnamed.bxz;
import unnamed.by;
import unnamed.bya;
import unnamed.byb;
import unnamed.byc;
import unnamed.byd;
import unnamed.MapCamera;
import unnamed.byi;
import unnamed.byo;
import unnamed.byp;
import unnamed.byr;
import unnamed.bys;
import unnamed.byw;
import unnamed.byz;
import unnamed.bza;
import unnamed.bze;
import unnamed.bzo;
import unnamed.bzv;
import unnamed.bzw;
import unnamed.c;
import unnamed.ca;
import unnamed.caa;
import unnamed.cad;
import unnamed.cae;
import unnamed.cap;
import unnamed.cas;
import unnamed.cat;
import unnamed.cbc;
import unnamed.cbj;
import unnamed.cbk;
import unnamed.cbl;
import unnamed.cbm;
import unnamed.cbn;
import unnamed.cbp;
import unnamed.cbr;
import unnamed.cbs;
import unnamed.cbu;
import unnamed.cbw;
import unnamed.cc;
import unnamed.ccf;
import unnamed.cch;
import unnamed.ccj;
import unnamed.cck;
import unnamed.ccl;
import unnamed.cco;
import unnamed.ccp;
import unnamed.ccq;
import unnamed.ccr;
import unnamed.ccs;
import unnamed.cct;
import unnamed.ccu;
import unnamed.ccv;
import unnamed.ccw;
import unnamed.ccx;
import unnamed.ccy;
import unnamed.ccz;
import unnamed.cda;
import unnamed.cdb;
import unnamed.cdc;
import unnamed.cdd;
import unnamed.cde;
import unnamed.cdf;
import unnamed.cdg;
import unnamed.cdh;
import unnamed.cdi;
import unnamed.cdj;
import unnamed.cdk;
import unnamed.cdl;
import unnamed.cdm;
import unnamed.cdq;
import unnamed.cdx;
import unnamed.cdy;
import unnamed.ce;
import unnamed.cec;
import unnamed.cee;
import unnamed.ceg;
import unnamed.ceh;
import unnamed.cej;
import unnamed.cel;
import unnamed.cey;
import unnamed.cez;
import unnamed.cfa;
import unnamed.cfb;
import unnamed.cfd;
import unnamed.cfq;
import unnamed.cfs;
import unnamed.cft;
import unnamed.cfu;
import unnamed.cfw;
import unnamed.cgb;
import unnamed.cgd;
import unnamed.cge;
import unnamed.cgf;
import unnamed.cgi;
import unnamed.cgj;
import unnamed.cgl;
import unnamed.cgn;
import unnamed.cgo;
import unnamed.cgq;
import unnamed.cgs;
import unnamed.cgt;
import unnamed.cgu;
import unnamed.cgy;
import unnamed.cgz;
import unnamed.cha;
import unnamed.chb;
import unnamed.chc;
import unnamed.checkNoti;
import unnamed.chq;
import unnamed.cht;
import unnamed.chw;
import unnamed.chz;
import unnamed.cie;
import unnamed.cif;
import unnamed.cih;
import unnamed.cii;
import unnamed.cil;
import unnamed.cim;
import unnamed.cin;
import unnamed.cio;
import unnamed.cip;
import unnamed.ciq;
import unnamed.cir;
import unnamed.ciw;
import unnamed.ciz;
import unnamed.cja;
import unnamed.cjb;
import unnamed.cjc;
import unnamed.cjh;
import unnamed.cjm;
import unnamed.cjn;
import unnamed.cjr;
import unnamed.cjt;
import unnamed.cju;
import unnamed.cjv;
import unnamed.cka;
import unnamed.ckb;
import unnamed.ckh;
import unnamed.cki;
import unnamed.ckj;
import unnamed.ckk;
import unnamed.ckm;
import unnamed.ckn;
import unnamed.cko;
import unnamed.ckp;
import unnamed.ckq;
import unnamed.ckr;
import unnamed.ckt;
import unnamed.ckv;
import unnamed.ckx;
import unnamed.cld;
import unnamed.cll;
import unnamed.clo;
import unnamed.cls;
import unnamed.clu;
import unnamed.clv;
import unnamed.clw;
import unnamed.clx;
import unnamed.cly;
import unnamed.cme;
import unnamed.cmf;
import unnamed.cmg;
import unnamed.cmj;
import unnamed.cmm;
import unnamed.cmr;
import unnamed.cmw;
import unnamed.cmx;
import unnamed.cn;
import unnamed.cnb;
import unnamed.cne;
import unnamed.cnh;
import unnamed.UserInfoLine;
import unnamed.HotkeyCanvas;
import unnamed.cnv;
import unnamed.cnx;
import unnamed.cod;
import unnamed.cok;
import unnamed.cop;
import unnamed.coq;
import unnamed.cos;
import unnamed.cot;
import unnamed.cou;
import unnamed.cow;
import unnamed.coy;
import unnamed.coz;
import unnamed.cp;
import unnamed.cpa;
import unnamed.cpb;
import unnamed.cpc;
import unnamed.cpd;
import unnamed.cpe;
import unnamed.cpg;
import unnamed.cph;
import unnamed.cpk;
import unnamed.cpm;
import unnamed.cpo;
import unnamed.cpq;
import unnamed.cps;
import unnamed.cpx;
import unnamed.cqb;
import unnamed.cqd;
import unnamed.cqf;
import unnamed.cql;
import unnamed.cqn;
import unnamed.cqy;
import unnamed.cqz;
import unnamed.cr;
import unnamed.cra;
import unnamed.crb;
import unnamed.crc;
import unnamed.cre;
import unnamed.crg;
import unnamed.crh;
import unnamed.crj;
import unnamed.crt;
import unnamed.crv;
import unnamed.crx;
import unnamed.cry;
import unnamed.crz;
import unnamed.cs;
import unnamed.csc;
import unnamed.csd;
import unnamed.cse;
import unnamed.csf;
import unnamed.csg;
import unnamed.csh;
import unnamed.csi;
import unnamed.csj;
import unnamed.csk;
import unnamed.csl;
import unnamed.csm;
import unnamed.csn;
import unnamed.cso;
import unnamed.csp;
import unnamed.csq;
import unnamed.csr;
import unnamed.css;
import unnamed.cst;
import unnamed.csu;
import unnamed.csv;
import unnamed.csw;
import unnamed.csx;
import unnamed.csy;
import unnamed.csz;
import unnamed.ct;
import unnamed.ctd;
import unnamed.ctk;
import unnamed.ctl;
import unnamed.WorldSceneHandler;
import unnamed.SpriteFrameSet;
import unnamed.ctt;
import unnamed.ctu;
import unnamed.ctw;
import unnamed.cty;
import unnamed.cul;
import unnamed.cum;
import unnamed.cun;
import unnamed.cuo;
import unnamed.cuq;
import unnamed.cvd;
import unnamed.AnimationEffect;
import unnamed.GroundAnimal;
import unnamed.FarmBuildMenuAction;
import unnamed.cvj;
import unnamed.cvo;
import unnamed.cvq;
import unnamed.cvr;
import unnamed.cvs;
import unnamed.cvu;
import unnamed.cvv;
import unnamed.cvx;
import unnamed.cvz;
import unnamed.cw;
import unnamed.cwa;
import unnamed.cwc;
import unnamed.cwe;
import unnamed.cwf;
import unnamed.cwg;
import unnamed.cwk;
import unnamed.cwl;
import unnamed.cwm;
import unnamed.cwn;
import unnamed.cwo;
import unnamed.cwr;
import unnamed.cx;
import unnamed.cxc;
import unnamed.cxf;
import unnamed.cxi;
import unnamed.cxl;
import unnamed.cxq;
import unnamed.cxr;
import unnamed.FloatingLabel;
import unnamed.LogoSplashScreen;
import unnamed.cxx;
import unnamed.PlainScreen;
import unnamed.RaceTrackHandler;
import unnamed.cy;
import unnamed.cya;
import unnamed.cyb;
import unnamed.cyc;
import unnamed.cyd;
import unnamed.cyi;
import unnamed.cyk;
import unnamed.cym;
import unnamed.cyn;
import unnamed.cyo;
import unnamed.cyt;
import unnamed.cyy;
import unnamed.cyz;
import unnamed.cz;
import unnamed.czd;
import unnamed.czf;
import unnamed.czg;
import unnamed.czh;
import unnamed.czl;
import unnamed.czn;
import unnamed.czt;
import unnamed.czu;
import unnamed.czv;
import unnamed.czw;
import unnamed.czy;
import unnamed.czz;
import unnamed.d;
import unnamed.da;
import unnamed.daa;
import unnamed.dab;
import unnamed.dac;
import unnamed.dad;
import unnamed.daf;
import unnamed.dah;
import unnamed.daj;
import unnamed.dap;
import unnamed.dax;
import unnamed.db;
import unnamed.dba;
import unnamed.dbe;
import unnamed.ListScrollBar;
import unnamed.CardTableHandler;
import unnamed.RisingParticles;
import unnamed.GridScroller;
import unnamed.LogoScreen;
import unnamed.dbq;
import unnamed.dbr;
import unnamed.dbs;
import unnamed.dbv;
import unnamed.dby;
import unnamed.dc;
import unnamed.dcd;
import unnamed.dci;
import unnamed.dcn;
import unnamed.dcq;
import unnamed.dct;
import unnamed.dd;
import unnamed.ddd;
import unnamed.ddf;
import unnamed.ddg;
import unnamed.ddi;
import unnamed.ddp;
import unnamed.ddv;
import unnamed.ddy;
import unnamed.de;
import unnamed.dec;
import unnamed.ded;
import unnamed.def;
import unnamed.deg;
import unnamed.deh;
import unnamed.dej;
import unnamed.del;
import unnamed.dem;
import unnamed.den;
import unnamed.deo;
import unnamed.dep;
import unnamed.deq;
import unnamed.der;
import unnamed.des;
import unnamed.det;
import unnamed.df;
import unnamed.dg;
import unnamed.dh;
import unnamed.di;
import unnamed.dj;
import unnamed.dk;
import unnamed.dl;
import unnamed.dm;
import unnamed.dn;
import unnamed.do_;
import unnamed.dp;
import unnamed.dq;
import unnamed.dr;
import unnamed.ds;
import unnamed.dt;
import unnamed.dx;
import unnamed.ed;
import unnamed.ee;
import unnamed.ei;
import unnamed.ek;
import unnamed.em;
import unnamed.en;
import unnamed.ep;
import unnamed.er;
import unnamed.fd;
import unnamed.fe;
import unnamed.ff;
import unnamed.fg;
import unnamed.fi;
import unnamed.fv;
import unnamed.fx;
import unnamed.fy;
import unnamed.fz;
import unnamed.ga;
import unnamed.gf;
import unnamed.gh;
import unnamed.gi;
import unnamed.gj;
import unnamed.gm;
import unnamed.gn;
import unnamed.gp;
import unnamed.gr;
import unnamed.gs;
import unnamed.gu;
import unnamed.gw;
import unnamed.gx;
import unnamed.gy;
import unnamed.hb;
import unnamed.hc;
import unnamed.hd;
import unnamed.he;
import unnamed.hf;
import unnamed.ht;
import unnamed.hw;
import unnamed.hz;
import unnamed.ib;
import unnamed.ig;
import unnamed.ih;
import unnamed.ij;
import unnamed.ik;
import unnamed.in;
import unnamed.io;
import unnamed.ip;
import unnamed.iq;
import unnamed.ir;
import unnamed.is;
import unnamed.it;
import unnamed.iy;
import unnamed.ja;
import unnamed.jb;
import unnamed.jc;
import unnamed.jd;
import unnamed.ji;
import unnamed.jn;
import unnamed.jo;
import unnamed.js;
import unnamed.ju;
import unnamed.jv;
import unnamed.jw;
import unnamed.ka;
import unnamed.kb;
import unnamed.kh;
import unnamed.ki;
import unnamed.kj;
import unnamed.kk;
import unnamed.km;
import unnamed.kn;
import unnamed.ko;
import unnamed.kp;
import unnamed.kq;
import unnamed.kr;
import unnamed.kt;
import unnamed.kv;
import unnamed.kx;
import unnamed.lc;
import unnamed.lk;
import unnamed.ln;
import unnamed.lr;
import unnamed.lt;
import unnamed.lu;
import unnamed.lv;
import unnamed.lw;
import unnamed.lx;
import unnamed.mc;
import unnamed.md;
import unnamed.me;
import unnamed.mh;
import unnamed.mk;
import unnamed.mp;
import unnamed.mu;
import unnamed.mv;
import unnamed.mz;
import unnamed.nb;
import unnamed.ne;
import unnamed.np;
import unnamed.nr;
import unnamed.ns;
import unnamed.nu;
import unnamed.o;
import unnamed.og;
import unnamed.oi;
import unnamed.om;
import unnamed.on;
import unnamed.op;
import unnamed.ov;
import unnamed.ow;
import unnamed.p;
import unnamed.pa;
import unnamed.pl;
import unnamed.pp;
import unnamed.pv;
import unnamed.q;
import unnamed.qb;
import unnamed.qe;
import unnamed.qg;
import unnamed.qm;
import unnamed.qn;
import unnamed.qp;
import unnamed.qq;
import unnamed.qu;
import unnamed.qx;
import unnamed.qy;
import unnamed.r;
import unnamed.rc;
import unnamed.rm;
import unnamed.rt;
import unnamed.ru;
import unnamed.ry;
import unnamed.sb;
import unnamed.sc;
import unnamed.sn;
import unnamed.sq;
import unnamed.sr;
import unnamed.t;
import unnamed.ta;
import unnamed.th;
import unnamed.ti;
import unnamed.tj;
import unnamed.tk;
import unnamed.tl;
import unnamed.tn;
import unnamed.tp;
import unnamed.tq;
import unnamed.ts;
import unnamed.tu;
import unnamed.ud;
import unnamed.uf;
import unnamed.uh;
import unnamed.ui;
import unnamed.uj;
import unnamed.um;
import unnamed.un;
import unnamed.uo;
import unnamed.up;
import unnamed.uq;
import unnamed.ur;
import unnamed.us;
import unnamed.ut;
import unnamed.uu;
import unnamed.uv;
import unnamed.uw;
import unnamed.ux;
import unnamed.uy;
import unnamed.uz;
import unnamed.v;
import unnamed.va;
import unnamed.vaolaiban;
import unnamed.vb;
import unnamed.vc;
import unnamed.vd;
import unnamed.ve;
import unnamed.vf;
import unnamed.vg;
import unnamed.vh;
import unnamed.vi;
import unnamed.vj;
import unnamed.vk;
import unnamed.vo;
import unnamed.vv;
import unnamed.vw;
import unnamed.w;
import unnamed.wa;
import unnamed.wc;
import unnamed.we;
import unnamed.wf;
import unnamed.TransferAmountPicker;
import unnamed.TemplateMapSprite;
import unnamed.ww;
import unnamed.wx;
import unnamed.wy;
import unnamed.wz;
import unnamed.x;
import unnamed.xb;
import unnamed.xo;
import unnamed.xq;
import unnamed.xr;
import unnamed.xs;
import unnamed.xu;
import unnamed.xz;
import unnamed.y;
import unnamed.yb;
import unnamed.yc;
import unnamed.yd;
import unnamed.yg;
import unnamed.yh;
import unnamed.yj;
import unnamed.yl;
import unnamed.ym;
import unnamed.yo;
import unnamed.yq;
import unnamed.yr;
import unnamed.ys;
import unnamed.yw;
import unnamed.yx;
import unnamed.yy;
import unnamed.yz;
import unnamed.z;
import unnamed.za;
import unnamed.zo;
import unnamed.zr;
import unnamed.zu;
import unnamed.zx;

/**
 * Holds only a static string-keyed dispatcher. It is abstract because nothing here needs an
 * instance. The string is matched against literal keys and mapped to a compile-time class
 * reference, so every class reachable by name must be imported or fully qualified in this file.
 */
public abstract class ClassManager {
	

	/**
	 * Runs the static cleanup routine of the class with the given name.
	 */
    public static void cleanClass(String name) {
		// A null name throws NullPointerException on this first equals call, before any routine
		// runs. A name that matches no key falls through the whole chain and does nothing, with no
		// error or return value to signal it. Matching is exact and case-sensitive, so "Main.a" or
		// a name with stray spaces is ignored. The keys are in no sorted order; the branches are
		// tested top to bottom, and only the first equal key runs. Each call costs one string
		// comparison per branch passed, so a key near the bottom, such as "det", is compared
		// against several hundred keys before it is found.
		if(name.equals("main.GameMidlet")) {
			// Keys for classes in the main package keep the "main." prefix. Keys for classes in
			// the unnamed package drop it, so two different classes both called a are told apart
			// only by whether the prefix is there.
			GameMidlet.staticSuperCleaningRoutine();
		} else if(name.equals("main.a")) {
			// The plain key "a" is handled much further down and calls unnamed.a, not this class.
			// The simple name a in this file means main.a because of the import.
			a.staticSuperCleaningRoutine();
		} else if(name.equals("ab")) {
			// From here on, a key with no dot names a class in the unnamed package, for example
			// "ab" runs unnamed.ab. The fully qualified "unnamed.ab" matches no branch and is
			// silently ignored.
			ab.staticSuperCleaningRoutine();
		} else if(name.equals("ac")) {
			ac.staticSuperCleaningRoutine();
		} else if(name.equals("af")) {
			af.staticSuperCleaningRoutine();
		} else if(name.equals("ov")) {
			ov.staticSuperCleaningRoutine();
		} else if(name.equals("ow")) {
			ow.staticSuperCleaningRoutine();
		} else if(name.equals("ah")) {
			ah.staticSuperCleaningRoutine();
		} else if(name.equals("aj")) {
			aj.staticSuperCleaningRoutine();
		} else if(name.equals("pa")) {
			pa.staticSuperCleaningRoutine();
		} else if(name.equals("al")) {
			al.staticSuperCleaningRoutine();
		} else if(name.equals("an")) {
			an.staticSuperCleaningRoutine();
		} else if(name.equals("pv")) {
			pv.staticSuperCleaningRoutine();
		} else if(name.equals("as")) {
			as.staticSuperCleaningRoutine();
		} else if(name.equals("pl")) {
			pl.staticSuperCleaningRoutine();
		} else if(name.equals("aw")) {
			aw.staticSuperCleaningRoutine();
		} else if(name.equals("ay")) {
			TimedSpeechBubble.staticSuperCleaningRoutine();
		} else if(name.equals("pp")) {
			pp.staticSuperCleaningRoutine();
		} else if(name.equals("b")) {
			SwapHintFinder.staticSuperCleaningRoutine();
		} else if(name.equals("qb")) {
			qb.staticSuperCleaningRoutine();
		} else if(name.equals("bf")) {
			bf.staticSuperCleaningRoutine();
		} else if(name.equals("pv")) {
			pv.staticSuperCleaningRoutine();
		} else if(name.equals("bh")) {
			bh.staticSuperCleaningRoutine();
		} else if(name.equals("qb")) {
			qb.staticSuperCleaningRoutine();
		} else if(name.equals("bs")) {
			bs.staticSuperCleaningRoutine();
		} else if(name.equals("bt")) {
			bt.staticSuperCleaningRoutine();
		} else if(name.equals("bu")) {
			bu.staticSuperCleaningRoutine();
		} else if(name.equals("bv")) {
			bv.staticSuperCleaningRoutine();
		} else if(name.equals("bw")) {
			bw.staticSuperCleaningRoutine();
		} else if(name.equals("by")) {
			by.staticSuperCleaningRoutine();
		} else if(name.equals("c")) {
			c.staticSuperCleaningRoutine();
		} else if(name.equals("ca")) {
			ca.staticSuperCleaningRoutine();
		} else if(name.equals("cc")) {
			cc.staticSuperCleaningRoutine();
		} else if(name.equals("ce")) {
			ce.staticSuperCleaningRoutine();
		} else if(name.equals("cn")) {
			cn.staticSuperCleaningRoutine();
		} else if(name.equals("cp")) {
			cp.staticSuperCleaningRoutine();
		} else if(name.equals("cr")) {
			cr.staticSuperCleaningRoutine();
		} else if(name.equals("cs")) {
			cs.staticSuperCleaningRoutine();
		} else if(name.equals("ct")) {
			ct.staticSuperCleaningRoutine();
		} else if(name.equals("cw")) {
			cw.staticSuperCleaningRoutine();
		} 		else if(name.equals("cx")) {
			cx.staticSuperCleaningRoutine();
		} else if(name.equals("cy")) {
			cy.staticSuperCleaningRoutine();
		} else if(name.equals("cz")) {
			cz.staticSuperCleaningRoutine();
		} else if(name.equals("d")) {
			d.staticSuperCleaningRoutine();
		} else if(name.equals("da")) {
			da.staticSuperCleaningRoutine();
		} else if(name.equals("db")) {
			db.staticSuperCleaningRoutine();
		} else if(name.equals("dc")) {
			dc.staticSuperCleaningRoutine();
		} else if(name.equals("dd")) {
			dd.staticSuperCleaningRoutine();
		} else if(name.equals("de")) {
			de.staticSuperCleaningRoutine();
		} else if(name.equals("df")) {
			df.staticSuperCleaningRoutine();
		} else if(name.equals("dg")) {
			dg.staticSuperCleaningRoutine();
		} else if(name.equals("dh")) {
			dh.staticSuperCleaningRoutine();
		} else if(name.equals("di")) {
			di.staticSuperCleaningRoutine();
		} else if(name.equals("dj")) {
			dj.staticSuperCleaningRoutine();
		} else if(name.equals("dk")) {
			dk.staticSuperCleaningRoutine();
		} else if(name.equals("dl")) {
			dl.staticSuperCleaningRoutine();
		} else if(name.equals("dm")) {
			dm.staticSuperCleaningRoutine();
		} else if(name.equals("dn")) {
			dn.staticSuperCleaningRoutine();
		} else if(name.equals("do")) {
			// The key is "do", but do is a Java keyword and cannot be a class name, so the class
			// is declared as do_. Callers must pass "do", not "do_"; "do_" matches nothing.
			do_.staticSuperCleaningRoutine();
		} else if(name.equals("dp")) {
			dp.staticSuperCleaningRoutine();
		} else if(name.equals("dq")) {
			dq.staticSuperCleaningRoutine();
		} else if(name.equals("dr")) {
			dr.staticSuperCleaningRoutine();
		} else if(name.equals("ds")) {
			ds.staticSuperCleaningRoutine();
		} else if(name.equals("dt")) {
			dt.staticSuperCleaningRoutine();
		} else if(name.equals("dx")) {
			dx.staticSuperCleaningRoutine();
		} else if(name.equals("ed")) {
			ed.staticSuperCleaningRoutine();
		} else if(name.equals("ee")) {
			ee.staticSuperCleaningRoutine();
		} else if(name.equals("ei")) {
			ei.staticSuperCleaningRoutine();
		} else if(name.equals("ek")) {
			ek.staticSuperCleaningRoutine();
		} else if(name.equals("em")) {
			em.staticSuperCleaningRoutine();
		} else if(name.equals("en")) {
			en.staticSuperCleaningRoutine();
		} else if(name.equals("ep")) {
			ep.staticSuperCleaningRoutine();
		} else if(name.equals("er")) {
			er.staticSuperCleaningRoutine();
		} else if(name.equals("fd")) {
			fd.staticSuperCleaningRoutine();
		} else if(name.equals("fe")) {
			fe.staticSuperCleaningRoutine();
		} else if(name.equals("ff")) {
			ff.staticSuperCleaningRoutine();
		} else if(name.equals("fg")) {
			fg.staticSuperCleaningRoutine();
		} else if(name.equals("fi")) {
			fi.staticSuperCleaningRoutine();
		} else if(name.equals("fv")) {
			fv.staticSuperCleaningRoutine();
		} else if(name.equals("fx")) {
			fx.staticSuperCleaningRoutine();
		} else if(name.equals("fy")) {
			fy.staticSuperCleaningRoutine();
		} else if(name.equals("fz")) {
			fz.staticSuperCleaningRoutine();
		} else if(name.equals("ga")) {
			ga.staticSuperCleaningRoutine();
		} else if(name.equals("gf")) {
			gf.staticSuperCleaningRoutine();
		} else if(name.equals("gh")) {
			gh.staticSuperCleaningRoutine();
		} else if(name.equals("gi")) {
			gi.staticSuperCleaningRoutine();
		} else if(name.equals("gj")) {
			gj.staticSuperCleaningRoutine();
		} else if(name.equals("gm")) {
			gm.staticSuperCleaningRoutine();
		} else if(name.equals("gn")) {
			gn.staticSuperCleaningRoutine();
		} else if(name.equals("gp")) {
			gp.staticSuperCleaningRoutine();
		} else if(name.equals("gr")) {
			gr.staticSuperCleaningRoutine();
		} else if(name.equals("gs")) {
			gs.staticSuperCleaningRoutine();
		} else if(name.equals("gu")) {
			gu.staticSuperCleaningRoutine();
		} else if(name.equals("gw")) {
			gw.staticSuperCleaningRoutine();
		} else if(name.equals("gx")) {
			gx.staticSuperCleaningRoutine();
		} else if(name.equals("gy")) {
			gy.staticSuperCleaningRoutine();
		} else if(name.equals("hb")) {
			hb.staticSuperCleaningRoutine();
		} else if(name.equals("hc")) {
			hc.staticSuperCleaningRoutine();
		} else if(name.equals("hd")) {
			hd.staticSuperCleaningRoutine();
		} else if(name.equals("he")) {
			he.staticSuperCleaningRoutine();
		} else if(name.equals("hf")) {
			hf.staticSuperCleaningRoutine();
		} else if(name.equals("ht")) {
			ht.staticSuperCleaningRoutine();
		} else if(name.equals("hw")) {
			hw.staticSuperCleaningRoutine();
		} else if(name.equals("hz")) {
			hz.staticSuperCleaningRoutine();
		} else if(name.equals("ib")) {
			ib.staticSuperCleaningRoutine();
		} else if(name.equals("ig")) {
			ig.staticSuperCleaningRoutine();
		} else if(name.equals("ih")) {
			ih.staticSuperCleaningRoutine();
		} else if(name.equals("ij")) {
			ij.staticSuperCleaningRoutine();
		} else if(name.equals("ik")) {
			ik.staticSuperCleaningRoutine();
		} else if(name.equals("in")) {
			in.staticSuperCleaningRoutine();
		} else if(name.equals("io")) {
			io.staticSuperCleaningRoutine();
		} else if(name.equals("ip")) {
			ip.staticSuperCleaningRoutine();
		} else if(name.equals("iq")) {
			iq.staticSuperCleaningRoutine();
		} else if(name.equals("ir")) {
			ir.staticSuperCleaningRoutine();
		} else if(name.equals("is")) {
			is.staticSuperCleaningRoutine();
		} else if(name.equals("it")) {
			it.staticSuperCleaningRoutine();
		} else if(name.equals("iy")) {
			iy.staticSuperCleaningRoutine();
		} else if(name.equals("ja")) {
			ja.staticSuperCleaningRoutine();
		} else if(name.equals("jb")) {
			jb.staticSuperCleaningRoutine();
		} else if(name.equals("jc")) {
			jc.staticSuperCleaningRoutine();
		} else if(name.equals("jd")) {
			jd.staticSuperCleaningRoutine();
		} else if(name.equals("ji")) {
			ji.staticSuperCleaningRoutine();
		} else if(name.equals("jn")) {
			jn.staticSuperCleaningRoutine();
		} else if(name.equals("jo")) {
			jo.staticSuperCleaningRoutine();
		} else if(name.equals("js")) {
			js.staticSuperCleaningRoutine();
		} else if(name.equals("ju")) {
			ju.staticSuperCleaningRoutine();
		} else if(name.equals("jv")) {
			jv.staticSuperCleaningRoutine();
		} else if(name.equals("jw")) {
			jw.staticSuperCleaningRoutine();
		} else if(name.equals("ka")) {
			ka.staticSuperCleaningRoutine();
		} else if(name.equals("kb")) {
			kb.staticSuperCleaningRoutine();
		} else if(name.equals("kh")) {
			kh.staticSuperCleaningRoutine();
		} else if(name.equals("ki")) {
			ki.staticSuperCleaningRoutine();
		} else if(name.equals("kj")) {
			kj.staticSuperCleaningRoutine();
		} else if(name.equals("kk")) {
			kk.staticSuperCleaningRoutine();
		} else if(name.equals("km")) {
			km.staticSuperCleaningRoutine();
		} else if(name.equals("kn")) {
			kn.staticSuperCleaningRoutine();
		} else if(name.equals("ko")) {
			ko.staticSuperCleaningRoutine();
		} else if(name.equals("kp")) {
			kp.staticSuperCleaningRoutine();
		} else if(name.equals("kq")) {
			kq.staticSuperCleaningRoutine();
		} else if(name.equals("kr")) {
			kr.staticSuperCleaningRoutine();
		} else if(name.equals("kt")) {
			kt.staticSuperCleaningRoutine();
		} else if(name.equals("kv")) {
			kv.staticSuperCleaningRoutine();
		} else if(name.equals("kx")) {
			kx.staticSuperCleaningRoutine();
		} else if(name.equals("lc")) {
			lc.staticSuperCleaningRoutine();
		} else if(name.equals("lk")) {
			lk.staticSuperCleaningRoutine();
		} else if(name.equals("ln")) {
			ln.staticSuperCleaningRoutine();
		} else if(name.equals("lr")) {
			lr.staticSuperCleaningRoutine();
		} else if(name.equals("lt")) {
			lt.staticSuperCleaningRoutine();
		} else if(name.equals("lu")) {
			lu.staticSuperCleaningRoutine();
		} else if(name.equals("lv")) {
			lv.staticSuperCleaningRoutine();
		} else if(name.equals("lw")) {
			lw.staticSuperCleaningRoutine();
		} else if(name.equals("lx")) {
			lx.staticSuperCleaningRoutine();
		} else if(name.equals("mc")) {
			mc.staticSuperCleaningRoutine();
		} else if(name.equals("md")) {
			md.staticSuperCleaningRoutine();
		} else if(name.equals("me")) {
			me.staticSuperCleaningRoutine();
		} else if(name.equals("mh")) {
			mh.staticSuperCleaningRoutine();
		} else if(name.equals("mk")) {
			mk.staticSuperCleaningRoutine();
		} else if(name.equals("mp")) {
			mp.staticSuperCleaningRoutine();
		} else if(name.equals("mu")) {
			mu.staticSuperCleaningRoutine();
		} else if(name.equals("mv")) {
			mv.staticSuperCleaningRoutine();
		} else if(name.equals("mz")) {
			mz.staticSuperCleaningRoutine();
		} else if(name.equals("nb")) {
			nb.staticSuperCleaningRoutine();
		} else if(name.equals("ne")) {
			ne.staticSuperCleaningRoutine();
		} else if(name.equals("np")) {
			np.staticSuperCleaningRoutine();
		} else if(name.equals("nr")) {
			nr.staticSuperCleaningRoutine();
		} else if(name.equals("ns")) {
			ns.staticSuperCleaningRoutine();
		} else if(name.equals("nu")) {
			nu.staticSuperCleaningRoutine();
		} else if(name.equals("o")) {
			o.staticSuperCleaningRoutine();
		} else if(name.equals("og")) {
			og.staticSuperCleaningRoutine();
		} 
		else if(name.equals("om")) {
			om.staticSuperCleaningRoutine();
		} else if(name.equals("on")) {
			on.staticSuperCleaningRoutine();
		} else if(name.equals("p")) {
			p.staticSuperCleaningRoutine();
		} else if(name.equals("q")) {
			q.staticSuperCleaningRoutine();
		} else if(name.equals("r")) {
			r.staticSuperCleaningRoutine();
		} else if(name.equals("t")) {
			t.staticSuperCleaningRoutine();
		} else if(name.equals("v")) {
			v.staticSuperCleaningRoutine();
		} else if(name.equals("w")) {
			w.staticSuperCleaningRoutine();
		} else if(name.equals("x")) {
			x.staticSuperCleaningRoutine();
		} else if(name.equals("y")) {
			y.staticSuperCleaningRoutine();
		} else if(name.equals("z")) {
			z.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.lcdui.Kalvaz")) {
			// The javak.microedition keys are full package paths, unlike the bare unnamed-package
			// keys. A bare "Kalvaz" matches nothing.
			Kalvaz.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.lcdui.Formk")) {
			Formk.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.midlet.MiDlet")) {
			MiDlet.staticSuperCleaningRoutine();
		} else if(name.equals("a")) {
			// The simple name a is taken by the main.a import, so this class must be written as
			// unnamed.a. The key stays the bare "a".
			unnamed.a.staticSuperCleaningRoutine();
		} else if(name.equals("oi")) {
			oi.staticSuperCleaningRoutine();
		}  else if(name.equals("main.c")) {
			// Written with its package because the simple name c in this file means the imported
			// unnamed.c. The key "main.c" and the key "c" reach different classes.
			main.c.staticSuperCleaningRoutine();
		} else if(name.equals("main.d")) {
			// Qualified for the same reason: the simple name d means the imported unnamed.d.
			main.d.staticSuperCleaningRoutine();
		} else if(name.equals("qe")) {
			qe.staticSuperCleaningRoutine();
		} else if(name.equals("qg")) {
			qg.staticSuperCleaningRoutine();
		} else if(name.equals("qm")) {
			qm.staticSuperCleaningRoutine();
		} else if(name.equals("qn")) {
			qn.staticSuperCleaningRoutine();
		}  else if(name.equals("qp")) {
			qp.staticSuperCleaningRoutine();
		} else if(name.equals("qq")) {
			qq.staticSuperCleaningRoutine();
		} else if(name.equals("qu")) {
			qu.staticSuperCleaningRoutine();
		}else if(name.equals("qx")) {
			qx.staticSuperCleaningRoutine();
		}else if(name.equals("qy")) {
			qy.staticSuperCleaningRoutine();
		} else if(name.equals("rc")) {
			rc.staticSuperCleaningRoutine();
		} else if(name.equals("sq")) {
			sq.staticSuperCleaningRoutine();
		}else if(name.equals("rm")) {
			rm.staticSuperCleaningRoutine();
		}else if(name.equals("rt")) {
			rt.staticSuperCleaningRoutine();
		}else if(name.equals("ru")) {
			ru.staticSuperCleaningRoutine();
		}else if(name.equals("ry")) {
			ry.staticSuperCleaningRoutine();
		} else if(name.equals("sb")) {
			sb.staticSuperCleaningRoutine();
		}  else if(name.equals("sc")) {
			sc.staticSuperCleaningRoutine();
		} else if(name.equals("ta")) {
			ta.staticSuperCleaningRoutine();
		}else if(name.equals("sn")) {
			sn.staticSuperCleaningRoutine();
		}else if(name.equals("sq")) {
			sq.staticSuperCleaningRoutine();
		}else if(name.equals("sr")) {
			sr.staticSuperCleaningRoutine();
		} else if(name.equals("ta")) {
			ta.staticSuperCleaningRoutine();
		} else if(name.equals("th")) {
			th.staticSuperCleaningRoutine();
		} else if(name.equals("ti")) {
			ti.staticSuperCleaningRoutine();
		} else if(name.equals("tj")) {
			tj.staticSuperCleaningRoutine();
		} else if(name.equals("tk")) {
			tk.staticSuperCleaningRoutine();
		} else if(name.equals("tl")) {
			tl.staticSuperCleaningRoutine();
		} else if(name.equals("tn")) {
			tn.staticSuperCleaningRoutine();
		} else if(name.equals("tp")) {
			tp.staticSuperCleaningRoutine();
		} else if(name.equals("tq")) {
			tq.staticSuperCleaningRoutine();
		} else if(name.equals("ts")) {
			ts.staticSuperCleaningRoutine();
		} else if(name.equals("tu")) {
			tu.staticSuperCleaningRoutine();
		} else if(name.equals("ud")) {
			ud.staticSuperCleaningRoutine();
		} else if(name.equals("uf")) {
			uf.staticSuperCleaningRoutine();
		} else if(name.equals("uh")) {
			uh.staticSuperCleaningRoutine();
		} else if(name.equals("ui")) {
			ui.staticSuperCleaningRoutine();
		} else if(name.equals("uj")) {
			uj.staticSuperCleaningRoutine();
		} else if(name.equals("um")) {
			um.staticSuperCleaningRoutine();
		} else if(name.equals("un")) {
			un.staticSuperCleaningRoutine();
		} else if(name.equals("uo")) {
			uo.staticSuperCleaningRoutine();
		} else if(name.equals("up")) {
			up.staticSuperCleaningRoutine();
		} else if(name.equals("uq")) {
			uq.staticSuperCleaningRoutine();
		} else if(name.equals("ur")) {
			ur.staticSuperCleaningRoutine();
		} else if(name.equals("us")) {
			us.staticSuperCleaningRoutine();
		} else if(name.equals("ut")) {
			ut.staticSuperCleaningRoutine();
		} else if(name.equals("uu")) {
			uu.staticSuperCleaningRoutine();
		} else if(name.equals("uv")) {
			uv.staticSuperCleaningRoutine();
		} else if(name.equals("uw")) {
			uw.staticSuperCleaningRoutine();
		} else if(name.equals("ux")) {
			ux.staticSuperCleaningRoutine();
		} else if(name.equals("uy")) {
			uy.staticSuperCleaningRoutine();
		}
		else if(name.equals("uz")) {
			uz.staticSuperCleaningRoutine();
		} else if(name.equals("va")) {
			va.staticSuperCleaningRoutine();
		} else if(name.equals("vb")) {
			vb.staticSuperCleaningRoutine();
		} else if(name.equals("vc")) {
			vc.staticSuperCleaningRoutine();
		} else if(name.equals("vd")) {
			vd.staticSuperCleaningRoutine();
		} else if(name.equals("ve")) {
			ve.staticSuperCleaningRoutine();
		} else if(name.equals("vf")) {
			vf.staticSuperCleaningRoutine();
		} else if(name.equals("vg")) {
			vg.staticSuperCleaningRoutine();
		} else if(name.equals("vh")) {
			vh.staticSuperCleaningRoutine();
		} else if(name.equals("vi")) {
			vi.staticSuperCleaningRoutine();
		} else if(name.equals("vj")) {
			vj.staticSuperCleaningRoutine();
		} else if(name.equals("vk")) {
			vk.staticSuperCleaningRoutine();
		} else if(name.equals("vo")) {
			vo.staticSuperCleaningRoutine();
		} else if(name.equals("vv")) {
			vv.staticSuperCleaningRoutine();
		} else if(name.equals("vw")) {
			vw.staticSuperCleaningRoutine();
		}
		else if(name.equals("wa")) {
			wa.staticSuperCleaningRoutine();
		} else if(name.equals("wc")) {
			wc.staticSuperCleaningRoutine();
		} else if(name.equals("we")) {
			we.staticSuperCleaningRoutine();
		} else if(name.equals("wf")) {
			wf.staticSuperCleaningRoutine();
		} else if(name.equals("wh")) {
			TransferAmountPicker.staticSuperCleaningRoutine();
		} else if(name.equals("wj")) {
			TemplateMapSprite.staticSuperCleaningRoutine();
		} else if(name.equals("ww")) {
			ww.staticSuperCleaningRoutine();
		} else if(name.equals("wx")) {
			wx.staticSuperCleaningRoutine();
		} else if(name.equals("wy")) {
			wy.staticSuperCleaningRoutine();
		} else if(name.equals("wz")) {
			wz.staticSuperCleaningRoutine();
		} else if(name.equals("xb")) {
			xb.staticSuperCleaningRoutine();
		} else if(name.equals("xo")) {
			xo.staticSuperCleaningRoutine();
		} else if(name.equals("xq")) {
			xq.staticSuperCleaningRoutine();
		} else if(name.equals("xr")) {
			xr.staticSuperCleaningRoutine();
		} else if(name.equals("xs")) {
			xs.staticSuperCleaningRoutine();
		} else if(name.equals("xu")) {
			xu.staticSuperCleaningRoutine();
		} else if(name.equals("xz")) {
			xz.staticSuperCleaningRoutine();
		} else if(name.equals("yb")) {
			yb.staticSuperCleaningRoutine();
		} else if(name.equals("yc")) {
			yc.staticSuperCleaningRoutine();
		} 	else if(name.equals("yd")) {
			yd.staticSuperCleaningRoutine();
		} else if(name.equals("yg")) {
			yg.staticSuperCleaningRoutine();
		} else if(name.equals("yh")) {
			yh.staticSuperCleaningRoutine();
		} else if(name.equals("yj")) {
			yj.staticSuperCleaningRoutine();
		} else if(name.equals("yl")) {
			yl.staticSuperCleaningRoutine();
		} else if(name.equals("ym")) {
			ym.staticSuperCleaningRoutine();
		} else if(name.equals("yo")) {
			yo.staticSuperCleaningRoutine();
		} else if(name.equals("yq")) {
			yq.staticSuperCleaningRoutine();
		} else if(name.equals("yr")) {
			yr.staticSuperCleaningRoutine();
		} else if(name.equals("ys")) {
			ys.staticSuperCleaningRoutine();
		}else if(name.equals("yw")) {
			yw.staticSuperCleaningRoutine();
		} else if(name.equals("yx")) {
			yx.staticSuperCleaningRoutine();
		} else if(name.equals("yy")) {
			yy.staticSuperCleaningRoutine();
		} else if(name.equals("yz")) {
			yz.staticSuperCleaningRoutine();
		} else if(name.equals("za")) {
			za.staticSuperCleaningRoutine();
		} else if(name.equals("zo")) {
			zo.staticSuperCleaningRoutine();
		} else if(name.equals("zr")) {
			zr.staticSuperCleaningRoutine();
		} else if(name.equals("zu")) {
			zu.staticSuperCleaningRoutine();
		} else if(name.equals("zx")) {
			zx.staticSuperCleaningRoutine();
		}
		else if(name.equals("bac")) {
			ImageRegion.staticSuperCleaningRoutine();
		} else if(name.equals("bad")) {
			TableListEntry.staticSuperCleaningRoutine();
		} else if(name.equals("baf")) {
			baf.staticSuperCleaningRoutine();
		} else if(name.equals("bag")) {
			bag.staticSuperCleaningRoutine();
		} else if(name.equals("baj")) {
			baj.staticSuperCleaningRoutine();
		} else if(name.equals("bak")) {
			bak.staticSuperCleaningRoutine();
		} else if(name.equals("bal")) {
			bal.staticSuperCleaningRoutine();
		} else if(name.equals("bam")) {
			bam.staticSuperCleaningRoutine();
		} else if(name.equals("ban")) {
			ban.staticSuperCleaningRoutine();
		} else if(name.equals("bao")) {
			bao.staticSuperCleaningRoutine();
		} else if(name.equals("bap")) {
			bap.staticSuperCleaningRoutine();
		} else if(name.equals("bau")) {
			bau.staticSuperCleaningRoutine();
		} else if(name.equals("bax")) {
			bax.staticSuperCleaningRoutine();
		} else if(name.equals("bay")) {
			bay.staticSuperCleaningRoutine();
		} else if(name.equals("baz")) {
			baz.staticSuperCleaningRoutine();
		} else if(name.equals("bba")) {
			bba.staticSuperCleaningRoutine();
		} else if(name.equals("bbf")) {
			bbf.staticSuperCleaningRoutine();
		} else if(name.equals("bbk")) {
			bbk.staticSuperCleaningRoutine();
		} else if(name.equals("bbl")) {
			bbl.staticSuperCleaningRoutine();
		} else if(name.equals("bbp")) {
			bbp.staticSuperCleaningRoutine();
		} else if(name.equals("bbr")) {
			bbr.staticSuperCleaningRoutine();
		}else if(name.equals("bbs")) {
			bbs.staticSuperCleaningRoutine();
		} else if(name.equals("bbt")) {
			bbt.staticSuperCleaningRoutine();
		} else if(name.equals("bby")) {
			bby.staticSuperCleaningRoutine();
		} else if(name.equals("bbz")) {
			bbz.staticSuperCleaningRoutine();
		} else if(name.equals("bcf")) {
			bcf.staticSuperCleaningRoutine();
		} else if(name.equals("bcg")) {
			bcg.staticSuperCleaningRoutine();
		} else if(name.equals("bch")) {
			bch.staticSuperCleaningRoutine();
		} else if(name.equals("bci")) {
			bci.staticSuperCleaningRoutine();
		}else if(name.equals("bck")) {
			bck.staticSuperCleaningRoutine();
		} else if(name.equals("bcl")) {
			bcl.staticSuperCleaningRoutine();
		} else if(name.equals("bcm")) {
			bcm.staticSuperCleaningRoutine();
		} else if(name.equals("bcn")) {
			bcn.staticSuperCleaningRoutine();
		} else if(name.equals("bco")) {
			bco.staticSuperCleaningRoutine();
		} else if(name.equals("bcp")) {
			bcp.staticSuperCleaningRoutine();
		} else if(name.equals("bcr")) {
			bcr.staticSuperCleaningRoutine();
		} else if(name.equals("bct")) {
			bct.staticSuperCleaningRoutine();
		} else if(name.equals("bcv")) {
			bcv.staticSuperCleaningRoutine();
		} else if(name.equals("bdb")) {
			bdb.staticSuperCleaningRoutine();
		} else if(name.equals("bdj")) {
			bdj.staticSuperCleaningRoutine();
		} else if(name.equals("bdm")) {
			bdm.staticSuperCleaningRoutine();
		} else if(name.equals("bdq")) {
			bdq.staticSuperCleaningRoutine();
		} else if(name.equals("bds")) {
			bds.staticSuperCleaningRoutine();
		} else if(name.equals("bdt")) {
			bdt.staticSuperCleaningRoutine();
		} else if(name.equals("bdu")) {
			bdu.staticSuperCleaningRoutine();
		} else if(name.equals("bdv")) {
			bdv.staticSuperCleaningRoutine();
		} else if(name.equals("bdw")) {
			bdw.staticSuperCleaningRoutine();
		}
		else if(name.equals("bec")) {
			bec.staticSuperCleaningRoutine();
		} else if(name.equals("bed")) {
			bed.staticSuperCleaningRoutine();
		} else if(name.equals("bee")) {
			bee.staticSuperCleaningRoutine();
		} else if(name.equals("beh")) {
			beh.staticSuperCleaningRoutine();
		} else if(name.equals("bek")) {
			bek.staticSuperCleaningRoutine();
		} else if(name.equals("bep")) {
			bep.staticSuperCleaningRoutine();
		} else if(name.equals("beu")) {
			beu.staticSuperCleaningRoutine();
		} else if(name.equals("bev")) {
			bev.staticSuperCleaningRoutine();
		} else if(name.equals("bez")) {
			bez.staticSuperCleaningRoutine();
		} else if(name.equals("bfc")) {
			bfc.staticSuperCleaningRoutine();
		} else if(name.equals("bff")) {
			bff.staticSuperCleaningRoutine();
		} 
		else if(name.equals("bfq")) {
			bfq.staticSuperCleaningRoutine();
		} else if(name.equals("bfs")) {
			bfs.staticSuperCleaningRoutine();
		} else if(name.equals("bft")) {
			bft.staticSuperCleaningRoutine();
		} else if(name.equals("bfv")) {
			bfv.staticSuperCleaningRoutine();
		} else if(name.equals("bgb")) {
			bgb.staticSuperCleaningRoutine();
		} else if(name.equals("bgi")) {
			bgi.staticSuperCleaningRoutine();
		} else if(name.equals("bgn")) {
			bgn.staticSuperCleaningRoutine();
		} else if(name.equals("bgo")) {
			bgo.staticSuperCleaningRoutine();
		} else if(name.equals("bgq")) {
			bgq.staticSuperCleaningRoutine();
		} else if(name.equals("bgr")) {
			bgr.staticSuperCleaningRoutine();
		} else if(name.equals("bgs")) {
			bgs.staticSuperCleaningRoutine();
		} else if(name.equals("bgu")) {
			bgu.staticSuperCleaningRoutine();
		} else if(name.equals("bgw")) {
			bgw.staticSuperCleaningRoutine();
		} else if(name.equals("bgx")) {
			bgx.staticSuperCleaningRoutine();
		} else if(name.equals("bgy")) {
			bgy.staticSuperCleaningRoutine();
		} else if(name.equals("bgz")) {
			bgz.staticSuperCleaningRoutine();
		} else if(name.equals("bha")) {
			bha.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.lcdui.c")) {
			// Qualified because c is already imported from the unnamed package. The key
			// "javak.microedition.lcdui.c" and the key "c" call different routines.
			javak.microedition.lcdui.c.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.lcdui.e")) {
			// This e is the lcdui class from the import at the top; no class named e is imported
			// from the unnamed package.
			e.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.midlet.b")) {
			// Qualified because the simple name b means the imported unnamed.b.
			javak.microedition.midlet.b.staticSuperCleaningRoutine();
		} else if(name.equals("bhb")) {
			bhb.staticSuperCleaningRoutine();
		}
		else if(name.equals("bhc")) {
			bhc.staticSuperCleaningRoutine();
		} else if(name.equals("main.f")) {
			// No import covers main.f or main.g, so both are named in full at the call. The keys
			// likewise keep their "main." prefix.
			main.f.staticSuperCleaningRoutine();
		} else if(name.equals("main.g")) {
			main.g.staticSuperCleaningRoutine();
		} else if(name.equals("bhf")) {
			bhf.staticSuperCleaningRoutine();
		} else if(name.equals("bhh")) {
			bhh.staticSuperCleaningRoutine();
		} else if(name.equals("bhn")) {
			bhn.staticSuperCleaningRoutine();
		} else if(name.equals("bho")) {
			bho.staticSuperCleaningRoutine();
		}else if(name.equals("bhq")) {
			bhq.staticSuperCleaningRoutine();
		} else if(name.equals("bhr")) {
			bhr.staticSuperCleaningRoutine();
		} else if(name.equals("bhv")) {
			bhv.staticSuperCleaningRoutine();
		} else if(name.equals("bhy")) {
			bhy.staticSuperCleaningRoutine();
		} else if(name.equals("bhz")) {
			bhz.staticSuperCleaningRoutine();
		} else if(name.equals("bid")) {
			bid.staticSuperCleaningRoutine();
		} else if(name.equals("bjr")) {
			bjr.staticSuperCleaningRoutine();
		} else if(name.equals("bin")) {
			bin.staticSuperCleaningRoutine();
		} else if(name.equals("biu")) {
			biu.staticSuperCleaningRoutine();
		} else if(name.equals("biv")) {
			biv.staticSuperCleaningRoutine();
		} else if(name.equals("biz")) {
			biz.staticSuperCleaningRoutine();
		}
		else if(name.equals("bjc")) {
			bjc.staticSuperCleaningRoutine();
		} else if(name.equals("bjd")) {
			bjd.staticSuperCleaningRoutine();
		} else if(name.equals("bkb")) {
			bkb.staticSuperCleaningRoutine();
		} else if(name.equals("bjo")) {
			bjo.staticSuperCleaningRoutine();
		} else if(name.equals("bjr")) {
			bjr.staticSuperCleaningRoutine();
		} else if(name.equals("bjs")) {
			bjs.staticSuperCleaningRoutine();
		} else if(name.equals("bkb")) {
			bkb.staticSuperCleaningRoutine();
		} else if(name.equals("bki")) {
			bki.staticSuperCleaningRoutine();
		} else if(name.equals("bkj")) {
			bkj.staticSuperCleaningRoutine();
		} else if(name.equals("bkk")) {
			bkk.staticSuperCleaningRoutine();
		} else if(name.equals("bkl")) {
			bkl.staticSuperCleaningRoutine();
		} else if(name.equals("bkm")) {
			bkm.staticSuperCleaningRoutine();
		} else if(name.equals("bko")) {
			bko.staticSuperCleaningRoutine();
		} else if(name.equals("bkq")) {
			bkq.staticSuperCleaningRoutine();
		} else if(name.equals("bkr")) {
			bkr.staticSuperCleaningRoutine();
		} else if(name.equals("bkt")) {
			bkt.staticSuperCleaningRoutine();
		} else if(name.equals("bkv")) {
			bkv.staticSuperCleaningRoutine();
		} else if(name.equals("ble")) {
			ble.staticSuperCleaningRoutine();
		} else if(name.equals("blg")) {
			blg.staticSuperCleaningRoutine();
		} else if(name.equals("bli")) {
			bli.staticSuperCleaningRoutine();
		} else if(name.equals("blj")) {
			blj.staticSuperCleaningRoutine();
		} else if(name.equals("blk")) {
			blk.staticSuperCleaningRoutine();
		} else if(name.equals("bln")) {
			bln.staticSuperCleaningRoutine();
		} else if(name.equals("blo")) {
			blo.staticSuperCleaningRoutine();
		} else if(name.equals("blp")) {
			blp.staticSuperCleaningRoutine();
		} else if(name.equals("blq")) {
			blq.staticSuperCleaningRoutine();
		} else if(name.equals("blr")) {
			blr.staticSuperCleaningRoutine();
		} else if(name.equals("bls")) {
			bls.staticSuperCleaningRoutine();
		} else if(name.equals("blt")) {
			blt.staticSuperCleaningRoutine();
		} else if(name.equals("blu")) {
			blu.staticSuperCleaningRoutine();
		} else if(name.equals("blv")) {
			blv.staticSuperCleaningRoutine();
		}  else if(name.equals("blw")) {
			blw.staticSuperCleaningRoutine();
		} else if(name.equals("blx")) {
			blx.staticSuperCleaningRoutine();
		} else if(name.equals("bly")) {
			bly.staticSuperCleaningRoutine();
		} else if(name.equals("blz")) {
			blz.staticSuperCleaningRoutine();
		} else if(name.equals("bma")) {
			bma.staticSuperCleaningRoutine();
		} else if(name.equals("bmb")) {
			bmb.staticSuperCleaningRoutine();
		} else if(name.equals("bmc")) {
			bmc.staticSuperCleaningRoutine();
		} else if(name.equals("bmd")) {
			bmd.staticSuperCleaningRoutine();
		} else if(name.equals("bme")) {
			bme.staticSuperCleaningRoutine();
		} else if(name.equals("bmf")) {
			bmf.staticSuperCleaningRoutine();
		} else if(name.equals("bmg")) {
			bmg.staticSuperCleaningRoutine();
		} else if(name.equals("bmh")) {
			bmh.staticSuperCleaningRoutine();
		} else if(name.equals("bmi")) {
			bmi.staticSuperCleaningRoutine();
		} else if(name.equals("bmj")) {
			bmj.staticSuperCleaningRoutine();
		} else if(name.equals("bmk")) {
			bmk.staticSuperCleaningRoutine();
		} else if(name.equals("bml")) {
			bml.staticSuperCleaningRoutine();
		}  else if(name.equals("bmp")) {
			bmp.staticSuperCleaningRoutine();
		} else if(name.equals("bmw")) {
			bmw.staticSuperCleaningRoutine();
		} else if(name.equals("bmx")) {
			bmx.staticSuperCleaningRoutine();
		} else if(name.equals("bnb")) {
			bnb.staticSuperCleaningRoutine();
		} else if(name.equals("bnd")) {
			bnd.staticSuperCleaningRoutine();
		}
		else if(name.equals("bnf")) {
			bnf.staticSuperCleaningRoutine();
		} else if(name.equals("bng")) {
			bng.staticSuperCleaningRoutine();
		} else if(name.equals("bni")) {
			bni.staticSuperCleaningRoutine();
		} else if(name.equals("bnk")) {
			bnk.staticSuperCleaningRoutine();
		} else if(name.equals("bnx")) {
			bnx.staticSuperCleaningRoutine();
		} else if(name.equals("bny")) {
			bny.staticSuperCleaningRoutine();
		} else if(name.equals("bnz")) {
			bnz.staticSuperCleaningRoutine();
		} else if(name.equals("boa")) {
			boa.staticSuperCleaningRoutine();
		} else if(name.equals("boc")) {
			boc.staticSuperCleaningRoutine();
		} else if(name.equals("bop")) {
			bop.staticSuperCleaningRoutine();
		} else if(name.equals("bor")) {
			bor.staticSuperCleaningRoutine();
		} else if(name.equals("bos")) {
			bos.staticSuperCleaningRoutine();
		} else if(name.equals("bot")) {
			bot.staticSuperCleaningRoutine();
		} else if(name.equals("bov")) {
			bov.staticSuperCleaningRoutine();
		} else if(name.equals("bpa")) {
			bpa.staticSuperCleaningRoutine();
		} else if(name.equals("bpc")) {
			bpc.staticSuperCleaningRoutine();
		} else if(name.equals("bpd")) {
			bpd.staticSuperCleaningRoutine();
		} else if(name.equals("bpe")) {
			bpe.staticSuperCleaningRoutine();
		} else if(name.equals("bph")) {
			bph.staticSuperCleaningRoutine();
		} else if(name.equals("bpi")) {
			bpi.staticSuperCleaningRoutine();
		} else if(name.equals("bpk")) {
			bpk.staticSuperCleaningRoutine();
		} else if(name.equals("bpm")) {
			bpm.staticSuperCleaningRoutine();
		} else if(name.equals("bpn")) {
			bpn.staticSuperCleaningRoutine();
		} else if(name.equals("bpp")) {
			bpp.staticSuperCleaningRoutine();
		} else if(name.equals("bpr")) {
			bpr.staticSuperCleaningRoutine();
		} else if(name.equals("bps")) {
			bps.staticSuperCleaningRoutine();
		} else if(name.equals("bpt")) {
			bpt.staticSuperCleaningRoutine();
		} else if(name.equals("bpx")) {
			bpx.staticSuperCleaningRoutine();
		} else if(name.equals("bpy")) {
			bpy.staticSuperCleaningRoutine();
		} else if(name.equals("bpz")) {
			bpz.staticSuperCleaningRoutine();
		} else if(name.equals("bqa")) {
			bqa.staticSuperCleaningRoutine();
		} else if(name.equals("bqb")) {
			bqb.staticSuperCleaningRoutine();
		} else if(name.equals("bqp")) {
			bqp.staticSuperCleaningRoutine();
		} else if(name.equals("bqs")) {
			bqs.staticSuperCleaningRoutine();
		} else if(name.equals("bqv")) {
			bqv.staticSuperCleaningRoutine();
		}
		else if(name.equals("bqy")) {
			bqy.staticSuperCleaningRoutine();
		} else if(name.equals("brd")) {
			brd.staticSuperCleaningRoutine();
		} else if(name.equals("bre")) {
			bre.staticSuperCleaningRoutine();
		} else if(name.equals("brg")) {
			brg.staticSuperCleaningRoutine();
		} else if(name.equals("brh")) {
			brh.staticSuperCleaningRoutine();
		} else if(name.equals("brk")) {
			brk.staticSuperCleaningRoutine();
		} else if(name.equals("brl")) {
			brl.staticSuperCleaningRoutine();
		} else if(name.equals("brm")) {
			brm.staticSuperCleaningRoutine();
		} else if(name.equals("brn")) {
			brn.staticSuperCleaningRoutine();
		} else if(name.equals("bro")) {
			bro.staticSuperCleaningRoutine();
		} else if(name.equals("brp")) {
			brp.staticSuperCleaningRoutine();
		} else if(name.equals("brq")) {
			brq.staticSuperCleaningRoutine();
		} 	
		else if(name.equals("brv")) {
			brv.staticSuperCleaningRoutine();
		} else if(name.equals("bry")) {
			bry.staticSuperCleaningRoutine();
		} else if(name.equals("brz")) {
			brz.staticSuperCleaningRoutine();
		} else if(name.equals("bsa")) {
			bsa.staticSuperCleaningRoutine();
		} else if(name.equals("bsb")) {
			bsb.staticSuperCleaningRoutine();
		} else if(name.equals("bsg")) {
			bsg.staticSuperCleaningRoutine();
		} else if(name.equals("bsl")) {
			bsl.staticSuperCleaningRoutine();
		} else if(name.equals("bsm")) {
			bsm.staticSuperCleaningRoutine();
		} else if(name.equals("bsq")) {
			bsq.staticSuperCleaningRoutine();
		} else if(name.equals("bss")) {
			bss.staticSuperCleaningRoutine();
		} else if(name.equals("bst")) {
			bst.staticSuperCleaningRoutine();
		} else if(name.equals("bsu")) {
			bsu.staticSuperCleaningRoutine();
		} else if(name.equals("bsz")) {
			bsz.staticSuperCleaningRoutine();
		} else if(name.equals("bta")) {
			bta.staticSuperCleaningRoutine();
		} else if(name.equals("btg")) {
			btg.staticSuperCleaningRoutine();
		} else if(name.equals("bth")) {
			bth.staticSuperCleaningRoutine();
		} else if(name.equals("bti")) {
			bti.staticSuperCleaningRoutine();
		} else if(name.equals("btj")) {
			btj.staticSuperCleaningRoutine();
		} else if(name.equals("btl")) {
			btl.staticSuperCleaningRoutine();
		} else if(name.equals("btm")) {
			btm.staticSuperCleaningRoutine();
		} else if(name.equals("btn")) {
			btn.staticSuperCleaningRoutine();
		} else if(name.equals("bto")) {
			bto.staticSuperCleaningRoutine();
		} else if(name.equals("btp")) {
			btp.staticSuperCleaningRoutine();
		} else if(name.equals("btq")) {
			btq.staticSuperCleaningRoutine();
		}else if(name.equals("bts")) {
			bts.staticSuperCleaningRoutine();
		} else if(name.equals("btu")) {
			btu.staticSuperCleaningRoutine();
		} else if(name.equals("btw")) {
			btw.staticSuperCleaningRoutine();
		} else if(name.equals("buc")) {
			buc.staticSuperCleaningRoutine();
		} else if(name.equals("buk")) {
			buk.staticSuperCleaningRoutine();
		} else if(name.equals("bun")) {
			bun.staticSuperCleaningRoutine();
		} else if(name.equals("bur")) {
			bur.staticSuperCleaningRoutine();
		} else if(name.equals("but")) {
			but.staticSuperCleaningRoutine();
		} else if(name.equals("buu")) {
			buu.staticSuperCleaningRoutine();
		} else if(name.equals("buv")) {
			buv.staticSuperCleaningRoutine();
		} else if(name.equals("buw")) {
			buw.staticSuperCleaningRoutine();
		} else if(name.equals("bux")) {
			bux.staticSuperCleaningRoutine();
		} else if(name.equals("bvd")) {
			bvd.staticSuperCleaningRoutine();
		} else if(name.equals("bve")) {
			bve.staticSuperCleaningRoutine();
		} else if(name.equals("bvf")) {
			bvf.staticSuperCleaningRoutine();
		} 
		else if(name.equals("bvi")) {
			bvi.staticSuperCleaningRoutine();
		} else if(name.equals("bvl")) {
			bvl.staticSuperCleaningRoutine();
		} else if(name.equals("bvq")) {
			bvq.staticSuperCleaningRoutine();
		} else if(name.equals("bvv")) {
			bvv.staticSuperCleaningRoutine();
		} else if(name.equals("bvw")) {
			bvw.staticSuperCleaningRoutine();
		}else if(name.equals("bwa")) {
			bwa.staticSuperCleaningRoutine();
		} else if(name.equals("bwd")) {
			bwd.staticSuperCleaningRoutine();
		} else if(name.equals("bwg")) {
			bwg.staticSuperCleaningRoutine();
		}
		else if(name.equals("bwr")) {
			bwr.staticSuperCleaningRoutine();
		} 
		
		else if(name.equals("bwt")) {
			bwt.staticSuperCleaningRoutine();
		} else if(name.equals("bwu")) {
			bwu.staticSuperCleaningRoutine();
		} else if(name.equals("bww")) {
			bww.staticSuperCleaningRoutine();
		} else if(name.equals("bxc")) {
			bxc.staticSuperCleaningRoutine();
		} else if(name.equals("bxj")) {
			bxj.staticSuperCleaningRoutine();
		} else if(name.equals("bxo")) {
			bxo.staticSuperCleaningRoutine();
		} else if(name.equals("bxp")) {
			bxp.staticSuperCleaningRoutine();
		} else if(name.equals("bxr")) {
			bxr.staticSuperCleaningRoutine();
		} else if(name.equals("bxs")) {
			bxs.staticSuperCleaningRoutine();
		} else if(name.equals("bxt")) {
			bxt.staticSuperCleaningRoutine();
		} else if(name.equals("bxv")) {
			bxv.staticSuperCleaningRoutine();
		} else if(name.equals("bxx")) {
			bxx.staticSuperCleaningRoutine();
		} else if(name.equals("bxy")) {
			bxy.staticSuperCleaningRoutine();
		} else if(name.equals("bxz")) {
			bxz.staticSuperCleaningRoutine();
		} else if(name.equals("bya")) {
			bya.staticSuperCleaningRoutine();
		} else if(name.equals("byb")) {
			byb.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.lcdui.g")) {
			// javak.microedition.lcdui.g is not imported, so it is named in full. Its key is the
			// full path.
			javak.microedition.lcdui.g.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.lcdui.i")) {
			// Here i is the lcdui class imported at the top.
			i.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.midlet.d")) {
			// Qualified because the simple name d means the imported unnamed.d.
			javak.microedition.midlet.d.staticSuperCleaningRoutine();
		}  else if(name.equals("byc")) {
			byc.staticSuperCleaningRoutine();
		} else if(name.equals("byd")) {
			byd.staticSuperCleaningRoutine();
		}  else if(name.equals("main.i")) {
			// main.i and main.j are not imported and are named in full. Their keys keep the
			// "main." prefix.
			main.i.staticSuperCleaningRoutine();
		}
		
		else if(name.equals("main.j")) {
			main.j.staticSuperCleaningRoutine();
		}
		
		else if(name.equals("byg")) {
			MapCamera.staticSuperCleaningRoutine();
		} else if(name.equals("byi")) {
			byi.staticSuperCleaningRoutine();
		} else if(name.equals("byo")) {
			byo.staticSuperCleaningRoutine();
		} else if(name.equals("byp")) {
			byp.staticSuperCleaningRoutine();
		} else if(name.equals("byr")) {
			byr.staticSuperCleaningRoutine();
		} else if(name.equals("bys")) {
			bys.staticSuperCleaningRoutine();
		} else if(name.equals("byw")) {
			byw.staticSuperCleaningRoutine();
		} else if(name.equals("byz")) {
			byz.staticSuperCleaningRoutine();
		} else if(name.equals("bza")) {
			bza.staticSuperCleaningRoutine();
		} else if(name.equals("bze")) {
			bze.staticSuperCleaningRoutine();
		} else if(name.equals("cas")) {
			cas.staticSuperCleaningRoutine();
		} else if(name.equals("bzo")) {
			bzo.staticSuperCleaningRoutine();
		} else if(name.equals("bzv")) {
			bzv.staticSuperCleaningRoutine();
		} else if(name.equals("bzw")) {
			bzw.staticSuperCleaningRoutine();
		} else if(name.equals("caa")) {
			caa.staticSuperCleaningRoutine();
		} else if(name.equals("cad")) {
			cad.staticSuperCleaningRoutine();
		} 
		else if(name.equals("cae")) {
			cae.staticSuperCleaningRoutine();
		} else if(name.equals("cbc")) {
			cbc.staticSuperCleaningRoutine();
		} else if(name.equals("cap")) {
			cap.staticSuperCleaningRoutine();
		} else if(name.equals("cas")) {
			cas.staticSuperCleaningRoutine();
		} else if(name.equals("cat")) {
			cat.staticSuperCleaningRoutine();
		} else if(name.equals("cbc")) {
			cbc.staticSuperCleaningRoutine();
		} else if(name.equals("cbj")) {
			cbj.staticSuperCleaningRoutine();
		} else if(name.equals("cbk")) {
			cbk.staticSuperCleaningRoutine();
		} else if(name.equals("cbl")) {
			cbl.staticSuperCleaningRoutine();
		} else if(name.equals("cbm")) {
			cbm.staticSuperCleaningRoutine();
		} else if(name.equals("cbn")) {
			cbn.staticSuperCleaningRoutine();
		} else if(name.equals("cbp")) {
			cbp.staticSuperCleaningRoutine();
		} else if(name.equals("cbr")) {
			cbr.staticSuperCleaningRoutine();
		} else if(name.equals("cbs")) {
			cbs.staticSuperCleaningRoutine();
		} else if(name.equals("cbu")) {
			cbu.staticSuperCleaningRoutine();
		}
		else if(name.equals("cbw")) {
			cbw.staticSuperCleaningRoutine();
		} else if(name.equals("ccf")) {
			ccf.staticSuperCleaningRoutine();
		} else if(name.equals("cch")) {
			cch.staticSuperCleaningRoutine();
		} else if(name.equals("ccj")) {
			ccj.staticSuperCleaningRoutine();
		} else if(name.equals("cck")) {
			cck.staticSuperCleaningRoutine();
		} else if(name.equals("ccl")) {
			ccl.staticSuperCleaningRoutine();
		} else if(name.equals("cco")) {
			cco.staticSuperCleaningRoutine();
		} else if(name.equals("ccp")) {
			ccp.staticSuperCleaningRoutine();
		} else if(name.equals("ccq")) {
			ccq.staticSuperCleaningRoutine();
		} else if(name.equals("ccr")) {
			ccr.staticSuperCleaningRoutine();
		} else if(name.equals("ccs")) {
			ccs.staticSuperCleaningRoutine();
		} else if(name.equals("cct")) {
			cct.staticSuperCleaningRoutine();
		} else if(name.equals("ccu")) {
			ccu.staticSuperCleaningRoutine();
		}
		else if(name.equals("ccv")) {
			ccv.staticSuperCleaningRoutine();
		} else if(name.equals("ccw")) {
			ccw.staticSuperCleaningRoutine();
		} else if(name.equals("ccx")) {
			ccx.staticSuperCleaningRoutine();
		} else if(name.equals("ccy")) {
			ccy.staticSuperCleaningRoutine();
		} else if(name.equals("ccz")) {
			ccz.staticSuperCleaningRoutine();
		} else if(name.equals("cda")) {
			cda.staticSuperCleaningRoutine();
		} else if(name.equals("cdb")) {
			cdb.staticSuperCleaningRoutine();
		} else if(name.equals("cdc")) {
			cdc.staticSuperCleaningRoutine();
		} else if(name.equals("cdd")) {
			cdd.staticSuperCleaningRoutine();
		} else if(name.equals("cde")) {
			cde.staticSuperCleaningRoutine();
		} else if(name.equals("cdf")) {
			cdf.staticSuperCleaningRoutine();
		} else if(name.equals("cdg")) {
			cdg.staticSuperCleaningRoutine();
		} else if(name.equals("cdh")) {
			cdh.staticSuperCleaningRoutine();
		} else if(name.equals("cdi")) {
			cdi.staticSuperCleaningRoutine();
		} else if(name.equals("cdj")) {
			cdj.staticSuperCleaningRoutine();
		} 
		else if(name.equals("cdk")) {
			cdk.staticSuperCleaningRoutine();
		} else if(name.equals("cdl")) {
			cdl.staticSuperCleaningRoutine();
		} else if(name.equals("cdm")) {
			cdm.staticSuperCleaningRoutine();
		} else if(name.equals("cdq")) {
			cdq.staticSuperCleaningRoutine();
		} else if(name.equals("cdx")) {
			cdx.staticSuperCleaningRoutine();
		} else if(name.equals("cdy")) {
			cdy.staticSuperCleaningRoutine();
		} else if(name.equals("cec")) {
			cec.staticSuperCleaningRoutine();
		} else if(name.equals("cee")) {
			cee.staticSuperCleaningRoutine();
		} else if(name.equals("ceg")) {
			ceg.staticSuperCleaningRoutine();
		} else if(name.equals("ceh")) {
			ceh.staticSuperCleaningRoutine();
		}else if(name.equals("cej")) {
			cej.staticSuperCleaningRoutine();
		}else if(name.equals("cel")) {
			cel.staticSuperCleaningRoutine();
		}
		else if(name.equals("cey")) {
			cey.staticSuperCleaningRoutine();
		} else if(name.equals("cez")) {
			cez.staticSuperCleaningRoutine();
		} else if(name.equals("cfa")) {
			cfa.staticSuperCleaningRoutine();
		} else if(name.equals("cfb")) {
			cfb.staticSuperCleaningRoutine();
		} else if(name.equals("cfd")) {
			cfd.staticSuperCleaningRoutine();
		} else if(name.equals("cfq")) {
			cfq.staticSuperCleaningRoutine();
		} else if(name.equals("cfs")) {
			cfs.staticSuperCleaningRoutine();
		} else if(name.equals("cft")) {
			cft.staticSuperCleaningRoutine();
		} else if(name.equals("cfu")) {
			cfu.staticSuperCleaningRoutine();
		} else if(name.equals("cfw")) {
			cfw.staticSuperCleaningRoutine();
		} else if(name.equals("cgb")) {
			cgb.staticSuperCleaningRoutine();
		} else if(name.equals("cgd")) {
			cgd.staticSuperCleaningRoutine();
		} else if(name.equals("cge")) {
			cge.staticSuperCleaningRoutine();
		} else if(name.equals("cgf")) {
			cgf.staticSuperCleaningRoutine();
		} else if(name.equals("cgi")) {
			cgi.staticSuperCleaningRoutine();
		} else if(name.equals("cgj")) {
			cgj.staticSuperCleaningRoutine();
		} else if(name.equals("cgl")) {
			cgl.staticSuperCleaningRoutine();
		} else if(name.equals("cgn")) {
			cgn.staticSuperCleaningRoutine();
		} else if(name.equals("cgo")) {
			cgo.staticSuperCleaningRoutine();
		} else if(name.equals("cgq")) {
			cgq.staticSuperCleaningRoutine();
		} else if(name.equals("cgs")) {
			cgs.staticSuperCleaningRoutine();
		} else if(name.equals("cgt")) {
			cgt.staticSuperCleaningRoutine();
		} else if(name.equals("cgu")) {
			cgu.staticSuperCleaningRoutine();
		} else if(name.equals("cgy")) {
			cgy.staticSuperCleaningRoutine();
		} else if(name.equals("cgz")) {
			cgz.staticSuperCleaningRoutine();
		} else if(name.equals("cha")) {
			cha.staticSuperCleaningRoutine();
		} else if(name.equals("chb")) {
			chb.staticSuperCleaningRoutine();
		}else if(name.equals("chc")) {
			chc.staticSuperCleaningRoutine();
		} else if(name.equals("chq")) {
			chq.staticSuperCleaningRoutine();
		} else if(name.equals("cht")) {
			cht.staticSuperCleaningRoutine();
		} else if(name.equals("chw")) {
			chw.staticSuperCleaningRoutine();
		}else if(name.equals("chz")) {
			chz.staticSuperCleaningRoutine();
		} 
		else if(name.equals("cie")) {
			cie.staticSuperCleaningRoutine();
		} else if(name.equals("cif")) {
			cif.staticSuperCleaningRoutine();
		} else if(name.equals("cih")) {
			cih.staticSuperCleaningRoutine();
		} else if(name.equals("cii")) {
			cii.staticSuperCleaningRoutine();
		} else if(name.equals("cil")) {
			cil.staticSuperCleaningRoutine();
		} else if(name.equals("cim")) {
			cim.staticSuperCleaningRoutine();
		} else if(name.equals("cin")) {
			cin.staticSuperCleaningRoutine();
		} else if(name.equals("cio")) {
			cio.staticSuperCleaningRoutine();
		} else if(name.equals("cip")) {
			cip.staticSuperCleaningRoutine();
		} else if(name.equals("ciq")) {
			ciq.staticSuperCleaningRoutine();
		} else if(name.equals("cir")) {
			cir.staticSuperCleaningRoutine();
		} else if(name.equals("ciw")) {
			ciw.staticSuperCleaningRoutine();
		} else if(name.equals("ciz")) {
			ciz.staticSuperCleaningRoutine();
		} else if(name.equals("cja")) {
			cja.staticSuperCleaningRoutine();
		} else if(name.equals("cjb")) {
			cjb.staticSuperCleaningRoutine();
		} else if(name.equals("cjc")) {
			cjc.staticSuperCleaningRoutine();
		} else if(name.equals("cjh")) {
			cjh.staticSuperCleaningRoutine();
		} else if(name.equals("cjm")) {
			cjm.staticSuperCleaningRoutine();
		} else if(name.equals("cjn")) {
			cjn.staticSuperCleaningRoutine();
		} 
		else if(name.equals("cjr")) {
			cjr.staticSuperCleaningRoutine();
		} else if(name.equals("cjt")) {
			cjt.staticSuperCleaningRoutine();
		} else if(name.equals("cju")) {
			cju.staticSuperCleaningRoutine();
		} else if(name.equals("cjv")) {
			cjv.staticSuperCleaningRoutine();
		} else if(name.equals("cka")) {
			cka.staticSuperCleaningRoutine();
		} else if(name.equals("ckb")) {
			ckb.staticSuperCleaningRoutine();
		} 
		else if(name.equals("ckh")) {
			ckh.staticSuperCleaningRoutine();
		} else if(name.equals("cki")) {
			cki.staticSuperCleaningRoutine();
		} else if(name.equals("ckj")) {
			ckj.staticSuperCleaningRoutine();
		} else if(name.equals("ckk")) {
			ckk.staticSuperCleaningRoutine();
		} else if(name.equals("ckm")) {
			ckm.staticSuperCleaningRoutine();
		} else if(name.equals("ckn")) {
			ckn.staticSuperCleaningRoutine();
		} else if(name.equals("cko")) {
			cko.staticSuperCleaningRoutine();
		} else if(name.equals("ckp")) {
			ckp.staticSuperCleaningRoutine();
		} else if(name.equals("ckq")) {
			ckq.staticSuperCleaningRoutine();
		} 
		else if(name.equals("ckr")) {
			ckr.staticSuperCleaningRoutine();
		} else if(name.equals("ckt")) {
			ckt.staticSuperCleaningRoutine();
		} else if(name.equals("ckv")) {
			ckv.staticSuperCleaningRoutine();
		} else if(name.equals("ckx")) {
			ckx.staticSuperCleaningRoutine();
		} else if(name.equals("cld")) {
			cld.staticSuperCleaningRoutine();
		} else if(name.equals("cll")) {
			cll.staticSuperCleaningRoutine();
		} else if(name.equals("clo")) {
			clo.staticSuperCleaningRoutine();
		} else if(name.equals("cls")) {
			cls.staticSuperCleaningRoutine();
		} else if(name.equals("clu")) {
			clu.staticSuperCleaningRoutine();
		} else if(name.equals("clv")) {
			clv.staticSuperCleaningRoutine();
		} else if(name.equals("clw")) {
			clw.staticSuperCleaningRoutine();
		} else if(name.equals("clx")) {
			clx.staticSuperCleaningRoutine();
		} else if(name.equals("cly")) {
			cly.staticSuperCleaningRoutine();
		} else if(name.equals("cme")) {
			cme.staticSuperCleaningRoutine();
		} else if(name.equals("cmf")) {
			cmf.staticSuperCleaningRoutine();
		} else if(name.equals("cmg")) {
			cmg.staticSuperCleaningRoutine();
		} else if(name.equals("cmj")) {
			cmj.staticSuperCleaningRoutine();
		} else if(name.equals("cmm")) {
			cmm.staticSuperCleaningRoutine();
		} else if(name.equals("cmr")) {
			cmr.staticSuperCleaningRoutine();
		} else if(name.equals("cmw")) {
			cmw.staticSuperCleaningRoutine();
		}  else if(name.equals("cmx")) {
			cmx.staticSuperCleaningRoutine();
		} else if(name.equals("cnb")) {
			cnb.staticSuperCleaningRoutine();
		} else if(name.equals("cne")) {
			cne.staticSuperCleaningRoutine();
		} else if(name.equals("cnh")) {
			cnh.staticSuperCleaningRoutine();
		} 		else if(name.equals("cns")) {
			UserInfoLine.staticSuperCleaningRoutine();
		} else if(name.equals("cnu")) {
			HotkeyCanvas.staticSuperCleaningRoutine();
		} else if(name.equals("cnv")) {
			cnv.staticSuperCleaningRoutine();
		} else if(name.equals("cnx")) {
			cnx.staticSuperCleaningRoutine();
		}
		else if(name.equals("cod")) {
			cod.staticSuperCleaningRoutine();
		} else if(name.equals("cok")) {
			cok.staticSuperCleaningRoutine();
		} else if(name.equals("cop")) {
			cop.staticSuperCleaningRoutine();
		} else if(name.equals("coq")) {
			coq.staticSuperCleaningRoutine();
		}  else if(name.equals("cos")) {
			cos.staticSuperCleaningRoutine();
		} else if(name.equals("cot")) {
			cot.staticSuperCleaningRoutine();
		} else if(name.equals("cou")) {
			cou.staticSuperCleaningRoutine();
		} else if(name.equals("cow")) {
			cow.staticSuperCleaningRoutine();
		} else if(name.equals("coy")) {
			coy.staticSuperCleaningRoutine();
		} else if(name.equals("coz")) {
			coz.staticSuperCleaningRoutine();
		} else if(name.equals("cpa")) {
			cpa.staticSuperCleaningRoutine();
		} else if(name.equals("cpb")) {
			cpb.staticSuperCleaningRoutine();
		} else if(name.equals("cpc")) {
			cpc.staticSuperCleaningRoutine();
		}  else if(name.equals("javak.microedition.lcdui.k")) {
			// Here k and m are the lcdui classes from the imports at the top. Their keys still use
			// the full path.
			k.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.lcdui.m")) {
			m.staticSuperCleaningRoutine();
		} else if(name.equals("javak.microedition.midlet.f")) {
			// javak.microedition.midlet.f is not imported, so it is named in full.
			javak.microedition.midlet.f.staticSuperCleaningRoutine();
		} else if(name.equals("cpd")) {
			cpd.staticSuperCleaningRoutine();
		} 
		else if(name.equals("cpe")) {
			cpe.staticSuperCleaningRoutine();
		} else if(name.equals("cpg")) {
			cpg.staticSuperCleaningRoutine();
		} else if(name.equals("cph")) {
			cph.staticSuperCleaningRoutine();
		} else if(name.equals("add")) {
			// A key may be longer than three letters. Any unnamed-package class name works as long
			// as it matches the import exactly, as "add", "autologin", "vaolaiban", "act",
			// "autokc" and "checkNoti" do.
			add.staticSuperCleaningRoutine();
		} else if(name.equals("cpk")) {
			cpk.staticSuperCleaningRoutine();
		}else if(name.equals("cpm")) {
			cpm.staticSuperCleaningRoutine();
		} else if(name.equals("cpo")) {
			cpo.staticSuperCleaningRoutine();
		} else if(name.equals("cpq")) {
			cpq.staticSuperCleaningRoutine();
		} else if(name.equals("cps")) {
			cps.staticSuperCleaningRoutine();
		} else if(name.equals("cpx")) {
			cpx.staticSuperCleaningRoutine();
		} else if(name.equals("autologin")) {
			autologin.staticSuperCleaningRoutine();
		} else if(name.equals("cqb")) {
			cqb.staticSuperCleaningRoutine();
		} else if(name.equals("cqd")) {
			cqd.staticSuperCleaningRoutine();
		} else if(name.equals("cqf")) {
			cqf.staticSuperCleaningRoutine();
		} else if(name.equals("cql")) {
			cql.staticSuperCleaningRoutine();
		} else if(name.equals("cqn")) {
			cqn.staticSuperCleaningRoutine();
		} else if(name.equals("cqy")) {
			cqy.staticSuperCleaningRoutine();
		} else if(name.equals("cqz")) {
			cqz.staticSuperCleaningRoutine();
		} else if(name.equals("cra")) {
			cra.staticSuperCleaningRoutine();
		} else if(name.equals("crb")) {
			crb.staticSuperCleaningRoutine();
		} else if(name.equals("crc")) {
			crc.staticSuperCleaningRoutine();
		} else if(name.equals("cre")) {
			cre.staticSuperCleaningRoutine();
		} else if(name.equals("crg")) {
			crg.staticSuperCleaningRoutine();
		} else if(name.equals("crh")) {
			crh.staticSuperCleaningRoutine();
		} else if(name.equals("crj")) {
			crj.staticSuperCleaningRoutine();
		} else if(name.equals("crt")) {
			crt.staticSuperCleaningRoutine();
		} else if(name.equals("crv")) {
			crv.staticSuperCleaningRoutine();
		} else if(name.equals("crx")) {
			crx.staticSuperCleaningRoutine();
		} else if(name.equals("cry")) {
			cry.staticSuperCleaningRoutine();
		} else if(name.equals("crz")) {
			crz.staticSuperCleaningRoutine();
		} else if(name.equals("csc")) {
			csc.staticSuperCleaningRoutine();
		} else if(name.equals("csd")) {
			csd.staticSuperCleaningRoutine();
		} else if(name.equals("cse")) {
			cse.staticSuperCleaningRoutine();
		} else if(name.equals("csf")) {
			csf.staticSuperCleaningRoutine();
		} else if(name.equals("csg")) {
			csg.staticSuperCleaningRoutine();
		} else if(name.equals("csh")) {
			csh.staticSuperCleaningRoutine();
		} else if(name.equals("csi")) {
			csi.staticSuperCleaningRoutine();
		} else if(name.equals("csj")) {
			csj.staticSuperCleaningRoutine();
		} else if(name.equals("csk")) {
			csk.staticSuperCleaningRoutine();
		} else if(name.equals("csl")) {
			csl.staticSuperCleaningRoutine();
		} else if(name.equals("csm")) {
			csm.staticSuperCleaningRoutine();
		} else if(name.equals("csn")) {
			csn.staticSuperCleaningRoutine();
		} else if(name.equals("cso")) {
			cso.staticSuperCleaningRoutine();
		} else if(name.equals("csp")) {
			csp.staticSuperCleaningRoutine();
		} else if(name.equals("csq")) {
			csq.staticSuperCleaningRoutine();
		} else if(name.equals("csr")) {
			csr.staticSuperCleaningRoutine();
		} else if(name.equals("css")) {
			css.staticSuperCleaningRoutine();
		} else if(name.equals("cst")) {
			cst.staticSuperCleaningRoutine();
		} else if(name.equals("csu")) {
			csu.staticSuperCleaningRoutine();
		}
		else if(name.equals("csv")) {
			csv.staticSuperCleaningRoutine();
		} else if(name.equals("csw")) {
			csw.staticSuperCleaningRoutine();
		} else if(name.equals("csx")) {
			csx.staticSuperCleaningRoutine();
		} else if(name.equals("csy")) {
			csy.staticSuperCleaningRoutine();
		} else if(name.equals("csz")) {
			csz.staticSuperCleaningRoutine();
		} else if(name.equals("ctd")) {
			ctd.staticSuperCleaningRoutine();
		} else if(name.equals("ctk")) {
			ctk.staticSuperCleaningRoutine();
		} else if(name.equals("ctl")) {
			ctl.staticSuperCleaningRoutine();
		} else if(name.equals("ctp")) {
			WorldSceneHandler.staticSuperCleaningRoutine();
		} else if(name.equals("ctr")) {
			SpriteFrameSet.staticSuperCleaningRoutine();
		} else if(name.equals("ctt")) {
			ctt.staticSuperCleaningRoutine();
		} else if(name.equals("ctu")) {
			ctu.staticSuperCleaningRoutine();
		} else if(name.equals("ctw")) {
			ctw.staticSuperCleaningRoutine();
		} else if(name.equals("cty")) {
			cty.staticSuperCleaningRoutine();
		} else if(name.equals("cul")) {
			cul.staticSuperCleaningRoutine();
		} else if(name.equals("cum")) {
			cum.staticSuperCleaningRoutine();
		}
		
		else if(name.equals("cun")) {
			cun.staticSuperCleaningRoutine();
		} else if(name.equals("cuo")) {
			cuo.staticSuperCleaningRoutine();
		} else if(name.equals("cuq")) {
			cuq.staticSuperCleaningRoutine();
		} else if(name.equals("cvd")) {
			cvd.staticSuperCleaningRoutine();
		} else if(name.equals("cvf")) {
			AnimationEffect.staticSuperCleaningRoutine();
		} else if(name.equals("cvg")) {
			GroundAnimal.staticSuperCleaningRoutine();
		} else if(name.equals("cvh")) {
			FarmBuildMenuAction.staticSuperCleaningRoutine();
		} else if(name.equals("cvj")) {
			cvj.staticSuperCleaningRoutine();
		} else if(name.equals("cvo")) {
			cvo.staticSuperCleaningRoutine();
		} else if(name.equals("cvq")) {
			cvq.staticSuperCleaningRoutine();
		} else if(name.equals("cvr")) {
			cvr.staticSuperCleaningRoutine();
		} else if(name.equals("cvs")) {
			cvs.staticSuperCleaningRoutine();
		} else if(name.equals("cvu")) {
			cvu.staticSuperCleaningRoutine();
		} else if(name.equals("cvv")) {
			cvv.staticSuperCleaningRoutine();
		} else if(name.equals("cvx")) {
			cvx.staticSuperCleaningRoutine();
		} else if(name.equals("cvz")) {
			cvz.staticSuperCleaningRoutine();
		}else if(name.equals("cwa")) {
			cwa.staticSuperCleaningRoutine();
		} else if(name.equals("cwc")) {
			cwc.staticSuperCleaningRoutine();
		} else if(name.equals("cwe")) {
			cwe.staticSuperCleaningRoutine();
		} else if(name.equals("cwf")) {
			cwf.staticSuperCleaningRoutine();
		} else if(name.equals("cwg")) {
			cwg.staticSuperCleaningRoutine();
		} else if(name.equals("cwk")) {
			cwk.staticSuperCleaningRoutine();
		} else if(name.equals("cwl")) {
			cwl.staticSuperCleaningRoutine();
		} else if(name.equals("cwm")) {
			cwm.staticSuperCleaningRoutine();
		}else if(name.equals("cwn")) {
			cwn.staticSuperCleaningRoutine();
		} else if(name.equals("cwo")) {
			cwo.staticSuperCleaningRoutine();
		} else if(name.equals("cwr")) {
			cwr.staticSuperCleaningRoutine();
		} else if(name.equals("cxc")) {
			cxc.staticSuperCleaningRoutine();
		} else if(name.equals("cxf")) {
			cxf.staticSuperCleaningRoutine();
		} else if(name.equals("cxi")) {
			cxi.staticSuperCleaningRoutine();
		} else if(name.equals("cxl")) {
			cxl.staticSuperCleaningRoutine();
		} else if(name.equals("cxq")) {
			cxq.staticSuperCleaningRoutine();
		} else if(name.equals("cxr")) {
			cxr.staticSuperCleaningRoutine();
		} else if(name.equals("cxt")) {
			FloatingLabel.staticSuperCleaningRoutine();
		} 
		else if(name.equals("cxu")) {
			LogoSplashScreen.staticSuperCleaningRoutine();
		} else if(name.equals("cxx")) {
			cxx.staticSuperCleaningRoutine();
		} else if(name.equals("cxy")) {
			PlainScreen.staticSuperCleaningRoutine();
		} else if(name.equals("cxz")) {
			RaceTrackHandler.staticSuperCleaningRoutine();
		} else if(name.equals("cya")) {
			cya.staticSuperCleaningRoutine();
		} else if(name.equals("cyb")) {
			cyb.staticSuperCleaningRoutine();
		} else if(name.equals("cyc")) {
			cyc.staticSuperCleaningRoutine();
		} else if(name.equals("cyd")) {
			cyd.staticSuperCleaningRoutine();
		} else if(name.equals("cyi")) {
			cyi.staticSuperCleaningRoutine();
		} else if(name.equals("cyk")) {
			cyk.staticSuperCleaningRoutine();
		} else if(name.equals("cym")) {
			cym.staticSuperCleaningRoutine();
		} else if(name.equals("cyn")) {
			cyn.staticSuperCleaningRoutine();
		} else if(name.equals("cyo")) {
			cyo.staticSuperCleaningRoutine();
		} else if(name.equals("cyt")) {
			cyt.staticSuperCleaningRoutine();
		} else if(name.equals("cyy")) {
			cyy.staticSuperCleaningRoutine();
		} else if(name.equals("cyz")) {
			cyz.staticSuperCleaningRoutine();
		} else if(name.equals("czd")) {
			czd.staticSuperCleaningRoutine();
		} else if(name.equals("czf")) {
			czf.staticSuperCleaningRoutine();
		} else if(name.equals("czg")) {
			czg.staticSuperCleaningRoutine();
		} else if(name.equals("czh")) {
			czh.staticSuperCleaningRoutine();
		} else if(name.equals("czl")) {
			czl.staticSuperCleaningRoutine();
		} else if(name.equals("czn")) {
			czn.staticSuperCleaningRoutine();
		} else if(name.equals("czt")) {
			czt.staticSuperCleaningRoutine();
		} else if(name.equals("czu")) {
			czu.staticSuperCleaningRoutine();
		} else if(name.equals("czv")) {
			czv.staticSuperCleaningRoutine();
		} else if(name.equals("czw")) {
			czw.staticSuperCleaningRoutine();
		} else if(name.equals("czy")) {
			czy.staticSuperCleaningRoutine();
		} else if(name.equals("czz")) {
			czz.staticSuperCleaningRoutine();
		}else if(name.equals("daa")) {
			daa.staticSuperCleaningRoutine();
		} else if(name.equals("dab")) {
			dab.staticSuperCleaningRoutine();
		} else if(name.equals("dac")) {
			dac.staticSuperCleaningRoutine();
		} else if(name.equals("dad")) {
			dad.staticSuperCleaningRoutine();
		} else if(name.equals("daf")) {
			daf.staticSuperCleaningRoutine();
		} else if(name.equals("dah")) {
			dah.staticSuperCleaningRoutine();
		} else if(name.equals("daj")) {
			daj.staticSuperCleaningRoutine();
		} else if(name.equals("dap")) {
			dap.staticSuperCleaningRoutine();
		} 
		
		else if(name.equals("dax")) {
			dax.staticSuperCleaningRoutine();
		} else if(name.equals("dba")) {
			dba.staticSuperCleaningRoutine();
		} else if(name.equals("dbe")) {
			dbe.staticSuperCleaningRoutine();
		} else if(name.equals("dbg")) {
			ListScrollBar.staticSuperCleaningRoutine();
		}  else if(name.equals("dbh")) {
			CardTableHandler.staticSuperCleaningRoutine();
		} else if(name.equals("dbi")) {
			RisingParticles.staticSuperCleaningRoutine();
		} else if(name.equals("dbj")) {
			GridScroller.staticSuperCleaningRoutine();
		} else if(name.equals("dbk")) {
			LogoScreen.staticSuperCleaningRoutine();
		} else if(name.equals("main.l")) {
			// Named in full with its key "main.l", since no import brings main.l into scope.
			main.l.staticSuperCleaningRoutine();
		} else if(name.equals("dbq")) {
			dbq.staticSuperCleaningRoutine();
		} else if(name.equals("dbr")) {
			dbr.staticSuperCleaningRoutine();
		} else if(name.equals("dbs")) {
			dbs.staticSuperCleaningRoutine();
		}else if(name.equals("dbv")) {
			dbv.staticSuperCleaningRoutine();
		} else if(name.equals("dby")) {
			dby.staticSuperCleaningRoutine();
		} else if(name.equals("dcd")) {
			dcd.staticSuperCleaningRoutine();
		} else if(name.equals("dci")) {
			dci.staticSuperCleaningRoutine();
		} else if(name.equals("dcn")) {
			dcn.staticSuperCleaningRoutine();
		} else if(name.equals("dcq")) {
			dcq.staticSuperCleaningRoutine();
		} else if(name.equals("dct")) {
			dct.staticSuperCleaningRoutine();
		} else if(name.equals("ddd")) {
			ddd.staticSuperCleaningRoutine();
		} else if(name.equals("ddf")) {
			ddf.staticSuperCleaningRoutine();
		}
		
		else if(name.equals("ddg")) {
			ddg.staticSuperCleaningRoutine();
		} else if(name.equals("ddi")) {
			ddi.staticSuperCleaningRoutine();
		} else if(name.equals("ddp")) {
			ddp.staticSuperCleaningRoutine();
		} else if(name.equals("ddv")) {
			ddv.staticSuperCleaningRoutine();
		} else if(name.equals("ddy")) {
			ddy.staticSuperCleaningRoutine();
		} else if(name.equals("dec")) {
			dec.staticSuperCleaningRoutine();
		} else if(name.equals("ded")) {
			ded.staticSuperCleaningRoutine();
		} else if(name.equals("op")) {
			op.staticSuperCleaningRoutine();
		} else if(name.equals("def")) {
			def.staticSuperCleaningRoutine();
		} else if(name.equals("deg")) {
			deg.staticSuperCleaningRoutine();
		} else if(name.equals("deh")) {
			deh.staticSuperCleaningRoutine();
		} else if(name.equals("dej")) {
			dej.staticSuperCleaningRoutine();
		} else if(name.equals("del")) {
			del.staticSuperCleaningRoutine();
		} else if(name.equals("vaolaiban")) {
			vaolaiban.staticSuperCleaningRoutine();
		} else if(name.equals("dem")) {
			dem.staticSuperCleaningRoutine();
		} else if(name.equals("den")) {
			den.staticSuperCleaningRoutine();
		} else if(name.equals("deo")) {
			deo.staticSuperCleaningRoutine();
		} else if(name.equals("dep")) {
			dep.staticSuperCleaningRoutine();
		} else if(name.equals("deq")) {
			deq.staticSuperCleaningRoutine();
		}else if(name.equals("act")) {
			act.staticSuperCleaningRoutine();
		}else if(name.equals("autokc")) {
			autokc.staticSuperCleaningRoutine();
		}else if(name.equals("checkNoti")) {
			// "checkNoti" has a capital letter, so "checknoti" matches nothing.
			checkNoti.staticSuperCleaningRoutine();
		}else if(name.equals("der")) {
			der.staticSuperCleaningRoutine();
		}else if(name.equals("main.n")) {
			// main.n is not imported and is named in full. Its key keeps the "main." prefix.
			main.n.staticSuperCleaningRoutine();
		}
		else if(name.equals("des")) {
			des.staticSuperCleaningRoutine();
		} else if(name.equals("det")) {
			// This is the last branch. A name that reaches this point without a match is dropped
			// without error.
			det.staticSuperCleaningRoutine();
	
		}
	}

    // Re-runs the static initialisation of the class with the given name; unknown names are ignored.
    public static void reinitClass(String name) {
        // The keys are tested top to bottom and the first exact match wins. At most one
        // staticClinitSuperClone call is made per invocation. A null name throws
        // NullPointerException here, on the very first equals, before any class is touched. An
        // empty or unmatched name falls through every test and returns without doing anything or
        // throwing. Matching is case-sensitive and exact, with no trimming, so callers must pass
        // the key spelled exactly as written below.
        if (name.equals("main.GameMidlet")) {
            // Classes in the main and javak packages are keyed by their fully qualified name.
            // Classes in the unnamed package are keyed by their bare simple name, so the two
            // spellings must not be mixed when a caller builds the key. Calling a static method on
            // a class that has not been initialized yet makes the JVM run its ordinary static
            // initializer first, so the very first call for a class runs that initializer and then
            // staticClinitSuperClone.
            GameMidlet.staticClinitSuperClone();
        } else if (name.equals("main.a")) {
            // The key "main.a" selects the imported main.a. The bare key "a" further down selects
            // unnamed.a instead, so the two keys are distinct and must stay distinct.
            a.staticClinitSuperClone();
        } else if (name.equals("ab")) {
            // From here on the bare keys name classes in the unnamed package. The order of the
            // keys is not alphabetical and has no meaning beyond which test is reached first. A
            // name near the end of the chain costs several hundred string comparisons before it
            // matches.
            ab.staticClinitSuperClone();
        } else if (name.equals("ac")) {
            ac.staticClinitSuperClone();
        } else if (name.equals("af")) {
            af.staticClinitSuperClone();
        } else if (name.equals("ov")) {
            ov.staticClinitSuperClone();
        } else if (name.equals("ow")) {
            ow.staticClinitSuperClone();
        } else if (name.equals("ah")) {
            ah.staticClinitSuperClone();
        } else if (name.equals("aj")) {
            aj.staticClinitSuperClone();
        } else if (name.equals("pa")) {
            pa.staticClinitSuperClone();
        } else if (name.equals("al")) {
            al.staticClinitSuperClone();
        } else if (name.equals("an")) {
            an.staticClinitSuperClone();
        } else if (name.equals("pv")) {
            pv.staticClinitSuperClone();
        } else if (name.equals("as")) {
            as.staticClinitSuperClone();
        } else if (name.equals("pl")) {
            pl.staticClinitSuperClone();
        } else if (name.equals("aw")) {
            aw.staticClinitSuperClone();
        } else if (name.equals("ay")) {
            TimedSpeechBubble.staticClinitSuperClone();
        } else if (name.equals("pp")) {
            pp.staticClinitSuperClone();
        } else if (name.equals("b")) {
            SwapHintFinder.staticClinitSuperClone();
        } else if (name.equals("qb")) {
            qb.staticClinitSuperClone();
        } else if (name.equals("bf")) {
            bf.staticClinitSuperClone();
        } else if (name.equals("pv")) {
            pv.staticClinitSuperClone();
        } else if (name.equals("bh")) {
            bh.staticClinitSuperClone();
        } else if (name.equals("qb")) {
            qb.staticClinitSuperClone();
        } else if (name.equals("bs")) {
            bs.staticClinitSuperClone();
        } else if (name.equals("bt")) {
            bt.staticClinitSuperClone();
        } else if (name.equals("bu")) {
            bu.staticClinitSuperClone();
        } else if (name.equals("bv")) {
            bv.staticClinitSuperClone();
        } else if (name.equals("bw")) {
            bw.staticClinitSuperClone();
        } else if (name.equals("by")) {
            by.staticClinitSuperClone();
        } else if (name.equals("c")) {
            c.staticClinitSuperClone();
        } else if (name.equals("ca")) {
            ca.staticClinitSuperClone();
        } else if (name.equals("cc")) {
            cc.staticClinitSuperClone();
        } else if (name.equals("ce")) {
            ce.staticClinitSuperClone();
        } else if (name.equals("cn")) {
            cn.staticClinitSuperClone();
        } else if (name.equals("cp")) {
            cp.staticClinitSuperClone();
        } else if (name.equals("cr")) {
            cr.staticClinitSuperClone();
        } else if (name.equals("cs")) {
            cs.staticClinitSuperClone();
        } else if (name.equals("ct")) {
            ct.staticClinitSuperClone();
        } else if (name.equals("cw")) {
            cw.staticClinitSuperClone();
        } else if (name.equals("cx")) {
            cx.staticClinitSuperClone();
        } else if (name.equals("cy")) {
            cy.staticClinitSuperClone();
        } else if (name.equals("cz")) {
            cz.staticClinitSuperClone();
        } else if (name.equals("d")) {
            d.staticClinitSuperClone();
        } else if (name.equals("da")) {
            da.staticClinitSuperClone();
        } else if (name.equals("db")) {
            db.staticClinitSuperClone();
        } else if (name.equals("dc")) {
            dc.staticClinitSuperClone();
        } else if (name.equals("dd")) {
            dd.staticClinitSuperClone();
        } else if (name.equals("de")) {
            de.staticClinitSuperClone();
        } else if (name.equals("df")) {
            df.staticClinitSuperClone();
        } else if (name.equals("dg")) {
            dg.staticClinitSuperClone();
        } else if (name.equals("dh")) {
            dh.staticClinitSuperClone();
        } else if (name.equals("di")) {
            di.staticClinitSuperClone();
        } else if (name.equals("dj")) {
            dj.staticClinitSuperClone();
        } else if (name.equals("dk")) {
            dk.staticClinitSuperClone();
        } else if (name.equals("dl")) {
            dl.staticClinitSuperClone();
        } else if (name.equals("dm")) {
            dm.staticClinitSuperClone();
        } else if (name.equals("dn")) {
            dn.staticClinitSuperClone();
        } else if (name.equals("do")) {
            // The key is "do", but the Java class is do_, because do is a reserved word and cannot
            // be used as an identifier. Callers still pass "do".
            do_.staticClinitSuperClone();
        } else if (name.equals("dp")) {
            dp.staticClinitSuperClone();
        } else if (name.equals("dq")) {
            dq.staticClinitSuperClone();
        } else if (name.equals("dr")) {
            dr.staticClinitSuperClone();
        } else if (name.equals("ds")) {
            ds.staticClinitSuperClone();
        } else if (name.equals("dt")) {
            dt.staticClinitSuperClone();
        } else if (name.equals("dx")) {
            dx.staticClinitSuperClone();
        } else if (name.equals("ed")) {
            ed.staticClinitSuperClone();
        } else if (name.equals("ee")) {
            ee.staticClinitSuperClone();
        } else if (name.equals("ei")) {
            ei.staticClinitSuperClone();
        } else if (name.equals("ek")) {
            ek.staticClinitSuperClone();
        } else if (name.equals("em")) {
            em.staticClinitSuperClone();
        } else if (name.equals("en")) {
            en.staticClinitSuperClone();
        } else if (name.equals("ep")) {
            ep.staticClinitSuperClone();
        } else if (name.equals("er")) {
            er.staticClinitSuperClone();
        } else if (name.equals("fd")) {
            fd.staticClinitSuperClone();
        } else if (name.equals("fe")) {
            fe.staticClinitSuperClone();
        } else if (name.equals("ff")) {
            ff.staticClinitSuperClone();
        } else if (name.equals("fg")) {
            fg.staticClinitSuperClone();
        } else if (name.equals("fi")) {
            fi.staticClinitSuperClone();
        } else if (name.equals("fv")) {
            fv.staticClinitSuperClone();
        } else if (name.equals("fx")) {
            fx.staticClinitSuperClone();
        } else if (name.equals("fy")) {
            fy.staticClinitSuperClone();
        } else if (name.equals("fz")) {
            fz.staticClinitSuperClone();
        } else if (name.equals("ga")) {
            ga.staticClinitSuperClone();
        } else if (name.equals("gf")) {
            gf.staticClinitSuperClone();
        } else if (name.equals("gh")) {
            gh.staticClinitSuperClone();
        } else if (name.equals("gi")) {
            gi.staticClinitSuperClone();
        } else if (name.equals("gj")) {
            gj.staticClinitSuperClone();
        } else if (name.equals("gm")) {
            gm.staticClinitSuperClone();
        } else if (name.equals("gn")) {
            gn.staticClinitSuperClone();
        } else if (name.equals("gp")) {
            gp.staticClinitSuperClone();
        } else if (name.equals("gr")) {
            gr.staticClinitSuperClone();
        } else if (name.equals("gs")) {
            gs.staticClinitSuperClone();
        } else if (name.equals("gu")) {
            gu.staticClinitSuperClone();
        } else if (name.equals("gw")) {
            gw.staticClinitSuperClone();
        } else if (name.equals("gx")) {
            gx.staticClinitSuperClone();
        } else if (name.equals("gy")) {
            gy.staticClinitSuperClone();
        } else if (name.equals("hb")) {
            hb.staticClinitSuperClone();
        } else if (name.equals("hc")) {
            hc.staticClinitSuperClone();
        } else if (name.equals("hd")) {
            hd.staticClinitSuperClone();
        } else if (name.equals("he")) {
            he.staticClinitSuperClone();
        } else if (name.equals("hf")) {
            hf.staticClinitSuperClone();
        } else if (name.equals("ht")) {
            ht.staticClinitSuperClone();
        } else if (name.equals("hw")) {
            hw.staticClinitSuperClone();
        } else if (name.equals("hz")) {
            hz.staticClinitSuperClone();
        } else if (name.equals("ib")) {
            ib.staticClinitSuperClone();
        } else if (name.equals("ig")) {
            ig.staticClinitSuperClone();
        } else if (name.equals("ih")) {
            ih.staticClinitSuperClone();
        } else if (name.equals("ij")) {
            ij.staticClinitSuperClone();
        } else if (name.equals("ik")) {
            ik.staticClinitSuperClone();
        } else if (name.equals("in")) {
            in.staticClinitSuperClone();
        } else if (name.equals("io")) {
            io.staticClinitSuperClone();
        } else if (name.equals("ip")) {
            ip.staticClinitSuperClone();
        } else if (name.equals("iq")) {
            iq.staticClinitSuperClone();
        } else if (name.equals("ir")) {
            ir.staticClinitSuperClone();
        } else if (name.equals("is")) {
            is.staticClinitSuperClone();
        } else if (name.equals("it")) {
            it.staticClinitSuperClone();
        } else if (name.equals("iy")) {
            iy.staticClinitSuperClone();
        } else if (name.equals("ja")) {
            ja.staticClinitSuperClone();
        } else if (name.equals("jb")) {
            jb.staticClinitSuperClone();
        } else if (name.equals("jc")) {
            jc.staticClinitSuperClone();
        } else if (name.equals("jd")) {
            jd.staticClinitSuperClone();
        } else if (name.equals("ji")) {
            ji.staticClinitSuperClone();
        } else if (name.equals("jn")) {
            jn.staticClinitSuperClone();
        } else if (name.equals("jo")) {
            jo.staticClinitSuperClone();
        } else if (name.equals("js")) {
            js.staticClinitSuperClone();
        } else if (name.equals("ju")) {
            ju.staticClinitSuperClone();
        } else if (name.equals("jv")) {
            jv.staticClinitSuperClone();
        } else if (name.equals("jw")) {
            jw.staticClinitSuperClone();
        } else if (name.equals("ka")) {
            ka.staticClinitSuperClone();
        } else if (name.equals("kb")) {
            kb.staticClinitSuperClone();
        } else if (name.equals("kh")) {
            kh.staticClinitSuperClone();
        } else if (name.equals("ki")) {
            ki.staticClinitSuperClone();
        } else if (name.equals("kj")) {
            kj.staticClinitSuperClone();
        } else if (name.equals("kk")) {
            kk.staticClinitSuperClone();
        } else if (name.equals("km")) {
            km.staticClinitSuperClone();
        } else if (name.equals("kn")) {
            kn.staticClinitSuperClone();
        } else if (name.equals("ko")) {
            ko.staticClinitSuperClone();
        } else if (name.equals("kp")) {
            kp.staticClinitSuperClone();
        } else if (name.equals("kq")) {
            kq.staticClinitSuperClone();
        } else if (name.equals("kr")) {
            kr.staticClinitSuperClone();
        } else if (name.equals("kt")) {
            kt.staticClinitSuperClone();
        } else if (name.equals("kv")) {
            kv.staticClinitSuperClone();
        } else if (name.equals("kx")) {
            kx.staticClinitSuperClone();
        } else if (name.equals("lc")) {
            lc.staticClinitSuperClone();
        } else if (name.equals("lk")) {
            lk.staticClinitSuperClone();
        } else if (name.equals("ln")) {
            ln.staticClinitSuperClone();
        } else if (name.equals("lr")) {
            lr.staticClinitSuperClone();
        } else if (name.equals("lt")) {
            lt.staticClinitSuperClone();
        } else if (name.equals("lu")) {
            lu.staticClinitSuperClone();
        } else if (name.equals("lv")) {
            lv.staticClinitSuperClone();
        } else if (name.equals("lw")) {
            lw.staticClinitSuperClone();
        } else if (name.equals("lx")) {
            lx.staticClinitSuperClone();
        } else if (name.equals("mc")) {
            mc.staticClinitSuperClone();
        } else if (name.equals("md")) {
            md.staticClinitSuperClone();
        } else if (name.equals("me")) {
            me.staticClinitSuperClone();
        } else if (name.equals("mh")) {
            mh.staticClinitSuperClone();
        } else if (name.equals("mk")) {
            mk.staticClinitSuperClone();
        } else if (name.equals("mp")) {
            mp.staticClinitSuperClone();
        } else if (name.equals("mu")) {
            mu.staticClinitSuperClone();
        } else if (name.equals("mv")) {
            mv.staticClinitSuperClone();
        } else if (name.equals("mz")) {
            mz.staticClinitSuperClone();
        } else if (name.equals("nb")) {
            nb.staticClinitSuperClone();
        } else if (name.equals("ne")) {
            ne.staticClinitSuperClone();
        } else if (name.equals("np")) {
            np.staticClinitSuperClone();
        } else if (name.equals("nr")) {
            nr.staticClinitSuperClone();
        } else if (name.equals("ns")) {
            ns.staticClinitSuperClone();
        } else if (name.equals("nu")) {
            nu.staticClinitSuperClone();
        } else if (name.equals("o")) {
            o.staticClinitSuperClone();
        } else if (name.equals("og")) {
            og.staticClinitSuperClone();
        } else if (name.equals("om")) {
            om.staticClinitSuperClone();
        } else if (name.equals("on")) {
            on.staticClinitSuperClone();
        } else if (name.equals("p")) {
            p.staticClinitSuperClone();
        } else if (name.equals("q")) {
            q.staticClinitSuperClone();
        } else if (name.equals("r")) {
            r.staticClinitSuperClone();
        } else if (name.equals("t")) {
            t.staticClinitSuperClone();
        } else if (name.equals("v")) {
            v.staticClinitSuperClone();
        } else if (name.equals("w")) {
            w.staticClinitSuperClone();
        } else if (name.equals("x")) {
            x.staticClinitSuperClone();
        } else if (name.equals("y")) {
            y.staticClinitSuperClone();
        } else if (name.equals("z")) {
            z.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.lcdui.Kalvaz")) {
            // Kalvaz, Formk and MiDlet are imported by simple name, but their keys are the full
            // dotted names. A caller passing just "Kalvaz" matches nothing.
            Kalvaz.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.lcdui.Formk")) {
            Formk.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.midlet.MiDlet")) {
            // The key is the dotted name "javak.microedition.midlet.MiDlet"; a bare "MiDlet" falls
            // through to the end.
            MiDlet.staticClinitSuperClone();
        } else if (name.equals("a")) {
            // The simple name a is bound by import to main.a, so unnamed.a has to be written out
            // in full. Dropping the qualifier would silently call main.a's method for the key "a".
            unnamed.a.staticClinitSuperClone();
        } else if (name.equals("oi")) {
            oi.staticClinitSuperClone();
        } else if (name.equals("main.c")) {
            // The simple name c is bound by import to unnamed.c, so this branch must qualify
            // main.c. Without the qualifier the call would go to the wrong class.
            main.c.staticClinitSuperClone();
        } else if (name.equals("main.d")) {
            // The simple name d is bound by import to unnamed.d, so main.d is written in full.
            main.d.staticClinitSuperClone();
        } else if (name.equals("qe")) {
            qe.staticClinitSuperClone();
        } else if (name.equals("qg")) {
            qg.staticClinitSuperClone();
        } else if (name.equals("qm")) {
            qm.staticClinitSuperClone();
        } else if (name.equals("qn")) {
            qn.staticClinitSuperClone();
        } else if (name.equals("qp")) {
            qp.staticClinitSuperClone();
        } else if (name.equals("qq")) {
            qq.staticClinitSuperClone();
        } else if (name.equals("qu")) {
            qu.staticClinitSuperClone();
        } else if (name.equals("qx")) {
            qx.staticClinitSuperClone();
        } else if (name.equals("qy")) {
            qy.staticClinitSuperClone();
        } else if (name.equals("rc")) {
            rc.staticClinitSuperClone();
        } else if (name.equals("sq")) {
            sq.staticClinitSuperClone();
        } else if (name.equals("rm")) {
            rm.staticClinitSuperClone();
        } else if (name.equals("rt")) {
            rt.staticClinitSuperClone();
        } else if (name.equals("ru")) {
            ru.staticClinitSuperClone();
        } else if (name.equals("ry")) {
            ry.staticClinitSuperClone();
        } else if (name.equals("sb")) {
            sb.staticClinitSuperClone();
        } else if (name.equals("sc")) {
            sc.staticClinitSuperClone();
        } else if (name.equals("ta")) {
            ta.staticClinitSuperClone();
        } else if (name.equals("sn")) {
            sn.staticClinitSuperClone();
        } else if (name.equals("sq")) {
            sq.staticClinitSuperClone();
        } else if (name.equals("sr")) {
            sr.staticClinitSuperClone();
        } else if (name.equals("ta")) {
            ta.staticClinitSuperClone();
        } else if (name.equals("th")) {
            th.staticClinitSuperClone();
        } else if (name.equals("ti")) {
            ti.staticClinitSuperClone();
        } else if (name.equals("tj")) {
            tj.staticClinitSuperClone();
        } else if (name.equals("tk")) {
            tk.staticClinitSuperClone();
        } else if (name.equals("tl")) {
            tl.staticClinitSuperClone();
        } else if (name.equals("tn")) {
            tn.staticClinitSuperClone();
        } else if (name.equals("tp")) {
            tp.staticClinitSuperClone();
        } else if (name.equals("tq")) {
            tq.staticClinitSuperClone();
        } else if (name.equals("ts")) {
            ts.staticClinitSuperClone();
        } else if (name.equals("tu")) {
            tu.staticClinitSuperClone();
        } else if (name.equals("ud")) {
            ud.staticClinitSuperClone();
        } else if (name.equals("uf")) {
            uf.staticClinitSuperClone();
        } else if (name.equals("uh")) {
            uh.staticClinitSuperClone();
        } else if (name.equals("ui")) {
            ui.staticClinitSuperClone();
        } else if (name.equals("uj")) {
            uj.staticClinitSuperClone();
        } else if (name.equals("um")) {
            um.staticClinitSuperClone();
        } else if (name.equals("un")) {
            un.staticClinitSuperClone();
        } else if (name.equals("uo")) {
            uo.staticClinitSuperClone();
        } else if (name.equals("up")) {
            up.staticClinitSuperClone();
        } else if (name.equals("uq")) {
            uq.staticClinitSuperClone();
        } else if (name.equals("ur")) {
            ur.staticClinitSuperClone();
        } else if (name.equals("us")) {
            us.staticClinitSuperClone();
        } else if (name.equals("ut")) {
            ut.staticClinitSuperClone();
        } else if (name.equals("uu")) {
            uu.staticClinitSuperClone();
        } else if (name.equals("uv")) {
            uv.staticClinitSuperClone();
        } else if (name.equals("uw")) {
            uw.staticClinitSuperClone();
        } else if (name.equals("ux")) {
            ux.staticClinitSuperClone();
        } else if (name.equals("uy")) {
            uy.staticClinitSuperClone();
        } else if (name.equals("uz")) {
            uz.staticClinitSuperClone();
        } else if (name.equals("va")) {
            va.staticClinitSuperClone();
        } else if (name.equals("vb")) {
            vb.staticClinitSuperClone();
        } else if (name.equals("vc")) {
            vc.staticClinitSuperClone();
        } else if (name.equals("vd")) {
            vd.staticClinitSuperClone();
        } else if (name.equals("ve")) {
            ve.staticClinitSuperClone();
        } else if (name.equals("vf")) {
            vf.staticClinitSuperClone();
        } else if (name.equals("vg")) {
            vg.staticClinitSuperClone();
        } else if (name.equals("vh")) {
            vh.staticClinitSuperClone();
        } else if (name.equals("vi")) {
            vi.staticClinitSuperClone();
        } else if (name.equals("vj")) {
            vj.staticClinitSuperClone();
        } else if (name.equals("vk")) {
            vk.staticClinitSuperClone();
        } else if (name.equals("vo")) {
            vo.staticClinitSuperClone();
        } else if (name.equals("vv")) {
            vv.staticClinitSuperClone();
        } else if (name.equals("vw")) {
            vw.staticClinitSuperClone();
        } else if (name.equals("wa")) {
            wa.staticClinitSuperClone();
        } else if (name.equals("wc")) {
            wc.staticClinitSuperClone();
        } else if (name.equals("we")) {
            we.staticClinitSuperClone();
        } else if (name.equals("wf")) {
            wf.staticClinitSuperClone();
        } else if (name.equals("wh")) {
            TransferAmountPicker.staticClinitSuperClone();
        } else if (name.equals("wj")) {
            TemplateMapSprite.staticClinitSuperClone();
        } else if (name.equals("ww")) {
            ww.staticClinitSuperClone();
        } else if (name.equals("wx")) {
            wx.staticClinitSuperClone();
        } else if (name.equals("wy")) {
            wy.staticClinitSuperClone();
        } else if (name.equals("wz")) {
            wz.staticClinitSuperClone();
        } else if (name.equals("xb")) {
            xb.staticClinitSuperClone();
        } else if (name.equals("xo")) {
            xo.staticClinitSuperClone();
        } else if (name.equals("xq")) {
            xq.staticClinitSuperClone();
        } else if (name.equals("xr")) {
            xr.staticClinitSuperClone();
        } else if (name.equals("xs")) {
            xs.staticClinitSuperClone();
        } else if (name.equals("xu")) {
            xu.staticClinitSuperClone();
        } else if (name.equals("xz")) {
            xz.staticClinitSuperClone();
        } else if (name.equals("yb")) {
            yb.staticClinitSuperClone();
        } else if (name.equals("yc")) {
            yc.staticClinitSuperClone();
        } else if (name.equals("yd")) {
            yd.staticClinitSuperClone();
        } else if (name.equals("yg")) {
            yg.staticClinitSuperClone();
        } else if (name.equals("yh")) {
            yh.staticClinitSuperClone();
        } else if (name.equals("yj")) {
            yj.staticClinitSuperClone();
        } else if (name.equals("yl")) {
            yl.staticClinitSuperClone();
        } else if (name.equals("ym")) {
            ym.staticClinitSuperClone();
        } else if (name.equals("yo")) {
            yo.staticClinitSuperClone();
        } else if (name.equals("yq")) {
            yq.staticClinitSuperClone();
        } else if (name.equals("yr")) {
            yr.staticClinitSuperClone();
        } else if (name.equals("ys")) {
            ys.staticClinitSuperClone();
        } else if (name.equals("yw")) {
            yw.staticClinitSuperClone();
        } else if (name.equals("yx")) {
            yx.staticClinitSuperClone();
        } else if (name.equals("yy")) {
            yy.staticClinitSuperClone();
        } else if (name.equals("yz")) {
            yz.staticClinitSuperClone();
        } else if (name.equals("za")) {
            za.staticClinitSuperClone();
        } else if (name.equals("zo")) {
            zo.staticClinitSuperClone();
        } else if (name.equals("zr")) {
            zr.staticClinitSuperClone();
        } else if (name.equals("zu")) {
            zu.staticClinitSuperClone();
        } else if (name.equals("zx")) {
            zx.staticClinitSuperClone();
        } else if (name.equals("bac")) {
            ImageRegion.staticClinitSuperClone();
        } else if (name.equals("bad")) {
            TableListEntry.staticClinitSuperClone();
        } else if (name.equals("baf")) {
            baf.staticClinitSuperClone();
        } else if (name.equals("bag")) {
            bag.staticClinitSuperClone();
        } else if (name.equals("baj")) {
            baj.staticClinitSuperClone();
        } else if (name.equals("bak")) {
            bak.staticClinitSuperClone();
        } else if (name.equals("bal")) {
            bal.staticClinitSuperClone();
        } else if (name.equals("bam")) {
            bam.staticClinitSuperClone();
        } else if (name.equals("ban")) {
            ban.staticClinitSuperClone();
        } else if (name.equals("bao")) {
            bao.staticClinitSuperClone();
        } else if (name.equals("bap")) {
            bap.staticClinitSuperClone();
        } else if (name.equals("bau")) {
            bau.staticClinitSuperClone();
        } else if (name.equals("bax")) {
            bax.staticClinitSuperClone();
        } else if (name.equals("bay")) {
            bay.staticClinitSuperClone();
        } else if (name.equals("baz")) {
            baz.staticClinitSuperClone();
        } else if (name.equals("bba")) {
            bba.staticClinitSuperClone();
        } else if (name.equals("bbf")) {
            bbf.staticClinitSuperClone();
        } else if (name.equals("bbk")) {
            bbk.staticClinitSuperClone();
        } else if (name.equals("bbl")) {
            bbl.staticClinitSuperClone();
        } else if (name.equals("bbp")) {
            bbp.staticClinitSuperClone();
        } else if (name.equals("bbr")) {
            bbr.staticClinitSuperClone();
        } else if (name.equals("bbs")) {
            bbs.staticClinitSuperClone();
        } else if (name.equals("bbt")) {
            bbt.staticClinitSuperClone();
        } else if (name.equals("bby")) {
            bby.staticClinitSuperClone();
        } else if (name.equals("bbz")) {
            bbz.staticClinitSuperClone();
        } else if (name.equals("bcf")) {
            bcf.staticClinitSuperClone();
        } else if (name.equals("bcg")) {
            bcg.staticClinitSuperClone();
        } else if (name.equals("bch")) {
            bch.staticClinitSuperClone();
        } else if (name.equals("bci")) {
            bci.staticClinitSuperClone();
        } else if (name.equals("bck")) {
            bck.staticClinitSuperClone();
        } else if (name.equals("bcl")) {
            bcl.staticClinitSuperClone();
        } else if (name.equals("bcm")) {
            bcm.staticClinitSuperClone();
        } else if (name.equals("bcn")) {
            bcn.staticClinitSuperClone();
        } else if (name.equals("bco")) {
            bco.staticClinitSuperClone();
        } else if (name.equals("bcp")) {
            bcp.staticClinitSuperClone();
        } else if (name.equals("bcr")) {
            bcr.staticClinitSuperClone();
        } else if (name.equals("bct")) {
            bct.staticClinitSuperClone();
        } else if (name.equals("bcv")) {
            bcv.staticClinitSuperClone();
        } else if (name.equals("bdb")) {
            bdb.staticClinitSuperClone();
        } else if (name.equals("bdj")) {
            bdj.staticClinitSuperClone();
        } else if (name.equals("bdm")) {
            bdm.staticClinitSuperClone();
        } else if (name.equals("bdq")) {
            bdq.staticClinitSuperClone();
        } else if (name.equals("bds")) {
            bds.staticClinitSuperClone();
        } else if (name.equals("bdt")) {
            bdt.staticClinitSuperClone();
        } else if (name.equals("bdu")) {
            bdu.staticClinitSuperClone();
        } else if (name.equals("bdv")) {
            bdv.staticClinitSuperClone();
        } else if (name.equals("bdw")) {
            bdw.staticClinitSuperClone();
        } else if (name.equals("bec")) {
            bec.staticClinitSuperClone();
        } else if (name.equals("bed")) {
            bed.staticClinitSuperClone();
        } else if (name.equals("bee")) {
            bee.staticClinitSuperClone();
        } else if (name.equals("beh")) {
            beh.staticClinitSuperClone();
        } else if (name.equals("bek")) {
            bek.staticClinitSuperClone();
        } else if (name.equals("bep")) {
            bep.staticClinitSuperClone();
        } else if (name.equals("beu")) {
            beu.staticClinitSuperClone();
        } else if (name.equals("bev")) {
            bev.staticClinitSuperClone();
        } else if (name.equals("bez")) {
            bez.staticClinitSuperClone();
        } else if (name.equals("bfc")) {
            bfc.staticClinitSuperClone();
        } else if (name.equals("bff")) {
            bff.staticClinitSuperClone();
        } else if (name.equals("bfq")) {
            bfq.staticClinitSuperClone();
        } else if (name.equals("bfs")) {
            bfs.staticClinitSuperClone();
        } else if (name.equals("bft")) {
            bft.staticClinitSuperClone();
        } else if (name.equals("bfv")) {
            bfv.staticClinitSuperClone();
        } else if (name.equals("bgb")) {
            bgb.staticClinitSuperClone();
        } else if (name.equals("bgi")) {
            bgi.staticClinitSuperClone();
        } else if (name.equals("bgn")) {
            bgn.staticClinitSuperClone();
        } else if (name.equals("bgo")) {
            bgo.staticClinitSuperClone();
        } else if (name.equals("bgq")) {
            bgq.staticClinitSuperClone();
        } else if (name.equals("bgr")) {
            bgr.staticClinitSuperClone();
        } else if (name.equals("bgs")) {
            bgs.staticClinitSuperClone();
        } else if (name.equals("bgu")) {
            bgu.staticClinitSuperClone();
        } else if (name.equals("bgw")) {
            bgw.staticClinitSuperClone();
        } else if (name.equals("bgx")) {
            bgx.staticClinitSuperClone();
        } else if (name.equals("bgy")) {
            bgy.staticClinitSuperClone();
        } else if (name.equals("bgz")) {
            bgz.staticClinitSuperClone();
        } else if (name.equals("bha")) {
            bha.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.lcdui.c")) {
            // The simple name c belongs to unnamed.c, so the lcdui class of the same simple name
            // is reached only through its full name.
            javak.microedition.lcdui.c.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.lcdui.e")) {
            // The simple name e is imported from javak.microedition.lcdui, so the bare e here is
            // the lcdui class, matching its full-name key.
            e.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.midlet.b")) {
            // The simple name b belongs to unnamed.b, so the midlet class is fully qualified.
            javak.microedition.midlet.b.staticClinitSuperClone();
        } else if (name.equals("bhb")) {
            bhb.staticClinitSuperClone();
        } else if (name.equals("bhc")) {
            bhc.staticClinitSuperClone();
        } else if (name.equals("main.f")) {
            // The simple names f and g are imported from main. The lcdui and midlet classes with
            // the same simple names therefore have to be written in full wherever they appear.
            f.staticClinitSuperClone();
        } else if (name.equals("main.g")) {
            // The bare g resolves to main.g through the import, which agrees with the "main.g"
            // key.
            g.staticClinitSuperClone();
        } else if (name.equals("bhf")) {
            bhf.staticClinitSuperClone();
        } else if (name.equals("bhh")) {
            bhh.staticClinitSuperClone();
        } else if (name.equals("bhn")) {
            bhn.staticClinitSuperClone();
        } else if (name.equals("bho")) {
            bho.staticClinitSuperClone();
        } else if (name.equals("bhq")) {
            bhq.staticClinitSuperClone();
        } else if (name.equals("bhr")) {
            bhr.staticClinitSuperClone();
        } else if (name.equals("bhv")) {
            bhv.staticClinitSuperClone();
        } else if (name.equals("bhy")) {
            bhy.staticClinitSuperClone();
        } else if (name.equals("bhz")) {
            bhz.staticClinitSuperClone();
        } else if (name.equals("bid")) {
            bid.staticClinitSuperClone();
        } else if (name.equals("bjr")) {
            bjr.staticClinitSuperClone();
        } else if (name.equals("bin")) {
            bin.staticClinitSuperClone();
        } else if (name.equals("biu")) {
            biu.staticClinitSuperClone();
        } else if (name.equals("biv")) {
            biv.staticClinitSuperClone();
        } else if (name.equals("biz")) {
            biz.staticClinitSuperClone();
        } else if (name.equals("bjc")) {
            bjc.staticClinitSuperClone();
        } else if (name.equals("bjd")) {
            bjd.staticClinitSuperClone();
        } else if (name.equals("bkb")) {
            bkb.staticClinitSuperClone();
        } else if (name.equals("bjo")) {
            bjo.staticClinitSuperClone();
        } else if (name.equals("bjr")) {
            bjr.staticClinitSuperClone();
        } else if (name.equals("bjs")) {
            bjs.staticClinitSuperClone();
        } else if (name.equals("bkb")) {
            bkb.staticClinitSuperClone();
        } else if (name.equals("bki")) {
            bki.staticClinitSuperClone();
        } else if (name.equals("bkj")) {
            bkj.staticClinitSuperClone();
        } else if (name.equals("bkk")) {
            bkk.staticClinitSuperClone();
        } else if (name.equals("bkl")) {
            bkl.staticClinitSuperClone();
        } else if (name.equals("bkm")) {
            bkm.staticClinitSuperClone();
        } else if (name.equals("bko")) {
            bko.staticClinitSuperClone();
        } else if (name.equals("bkq")) {
            bkq.staticClinitSuperClone();
        } else if (name.equals("bkr")) {
            bkr.staticClinitSuperClone();
        } else if (name.equals("bkt")) {
            bkt.staticClinitSuperClone();
        } else if (name.equals("bkv")) {
            bkv.staticClinitSuperClone();
        } else if (name.equals("ble")) {
            ble.staticClinitSuperClone();
        } else if (name.equals("blg")) {
            blg.staticClinitSuperClone();
        } else if (name.equals("bli")) {
            bli.staticClinitSuperClone();
        } else if (name.equals("blj")) {
            blj.staticClinitSuperClone();
        } else if (name.equals("blk")) {
            blk.staticClinitSuperClone();
        } else if (name.equals("bln")) {
            bln.staticClinitSuperClone();
        } else if (name.equals("blo")) {
            blo.staticClinitSuperClone();
        } else if (name.equals("blp")) {
            blp.staticClinitSuperClone();
        } else if (name.equals("blq")) {
            blq.staticClinitSuperClone();
        } else if (name.equals("blr")) {
            blr.staticClinitSuperClone();
        } else if (name.equals("bls")) {
            bls.staticClinitSuperClone();
        } else if (name.equals("blt")) {
            blt.staticClinitSuperClone();
        } else if (name.equals("blu")) {
            blu.staticClinitSuperClone();
        } else if (name.equals("blv")) {
            blv.staticClinitSuperClone();
        } else if (name.equals("blw")) {
            blw.staticClinitSuperClone();
        } else if (name.equals("blx")) {
            blx.staticClinitSuperClone();
        } else if (name.equals("bly")) {
            bly.staticClinitSuperClone();
        } else if (name.equals("blz")) {
            blz.staticClinitSuperClone();
        } else if (name.equals("bma")) {
            bma.staticClinitSuperClone();
        } else if (name.equals("bmb")) {
            bmb.staticClinitSuperClone();
        } else if (name.equals("bmc")) {
            bmc.staticClinitSuperClone();
        } else if (name.equals("bmd")) {
            bmd.staticClinitSuperClone();
        } else if (name.equals("bme")) {
            bme.staticClinitSuperClone();
        } else if (name.equals("bmf")) {
            bmf.staticClinitSuperClone();
        } else if (name.equals("bmg")) {
            bmg.staticClinitSuperClone();
        } else if (name.equals("bmh")) {
            bmh.staticClinitSuperClone();
        } else if (name.equals("bmi")) {
            bmi.staticClinitSuperClone();
        } else if (name.equals("bmj")) {
            bmj.staticClinitSuperClone();
        } else if (name.equals("bmk")) {
            bmk.staticClinitSuperClone();
        } else if (name.equals("bml")) {
            bml.staticClinitSuperClone();
        } else if (name.equals("bmp")) {
            bmp.staticClinitSuperClone();
        } else if (name.equals("bmw")) {
            bmw.staticClinitSuperClone();
        } else if (name.equals("bmx")) {
            bmx.staticClinitSuperClone();
        } else if (name.equals("bnb")) {
            bnb.staticClinitSuperClone();
        } else if (name.equals("bnd")) {
            bnd.staticClinitSuperClone();
        } else if (name.equals("bnf")) {
            bnf.staticClinitSuperClone();
        } else if (name.equals("bng")) {
            bng.staticClinitSuperClone();
        } else if (name.equals("bni")) {
            bni.staticClinitSuperClone();
        } else if (name.equals("bnk")) {
            bnk.staticClinitSuperClone();
        } else if (name.equals("bnx")) {
            bnx.staticClinitSuperClone();
        } else if (name.equals("bny")) {
            bny.staticClinitSuperClone();
        } else if (name.equals("bnz")) {
            bnz.staticClinitSuperClone();
        } else if (name.equals("boa")) {
            boa.staticClinitSuperClone();
        } else if (name.equals("boc")) {
            boc.staticClinitSuperClone();
        } else if (name.equals("bop")) {
            bop.staticClinitSuperClone();
        } else if (name.equals("bor")) {
            bor.staticClinitSuperClone();
        } else if (name.equals("bos")) {
            bos.staticClinitSuperClone();
        } else if (name.equals("bot")) {
            bot.staticClinitSuperClone();
        } else if (name.equals("bov")) {
            bov.staticClinitSuperClone();
        } else if (name.equals("bpa")) {
            bpa.staticClinitSuperClone();
        } else if (name.equals("bpc")) {
            bpc.staticClinitSuperClone();
        } else if (name.equals("bpd")) {
            bpd.staticClinitSuperClone();
        } else if (name.equals("bpe")) {
            bpe.staticClinitSuperClone();
        } else if (name.equals("bph")) {
            bph.staticClinitSuperClone();
        } else if (name.equals("bpi")) {
            bpi.staticClinitSuperClone();
        } else if (name.equals("bpk")) {
            bpk.staticClinitSuperClone();
        } else if (name.equals("bpm")) {
            bpm.staticClinitSuperClone();
        } else if (name.equals("bpn")) {
            bpn.staticClinitSuperClone();
        } else if (name.equals("bpp")) {
            bpp.staticClinitSuperClone();
        } else if (name.equals("bpr")) {
            bpr.staticClinitSuperClone();
        } else if (name.equals("bps")) {
            bps.staticClinitSuperClone();
        } else if (name.equals("bpt")) {
            bpt.staticClinitSuperClone();
        } else if (name.equals("bpx")) {
            bpx.staticClinitSuperClone();
        } else if (name.equals("bpy")) {
            bpy.staticClinitSuperClone();
        } else if (name.equals("bpz")) {
            bpz.staticClinitSuperClone();
        } else if (name.equals("bqa")) {
            bqa.staticClinitSuperClone();
        } else if (name.equals("bqb")) {
            bqb.staticClinitSuperClone();
        } else if (name.equals("bqp")) {
            bqp.staticClinitSuperClone();
        } else if (name.equals("bqs")) {
            bqs.staticClinitSuperClone();
        } else if (name.equals("bqv")) {
            bqv.staticClinitSuperClone();
        } else if (name.equals("bqy")) {
            bqy.staticClinitSuperClone();
        } else if (name.equals("brd")) {
            brd.staticClinitSuperClone();
        } else if (name.equals("bre")) {
            bre.staticClinitSuperClone();
        } else if (name.equals("brg")) {
            brg.staticClinitSuperClone();
        } else if (name.equals("brh")) {
            brh.staticClinitSuperClone();
        } else if (name.equals("brk")) {
            brk.staticClinitSuperClone();
        } else if (name.equals("brl")) {
            brl.staticClinitSuperClone();
        } else if (name.equals("brm")) {
            brm.staticClinitSuperClone();
        } else if (name.equals("brn")) {
            brn.staticClinitSuperClone();
        } else if (name.equals("bro")) {
            bro.staticClinitSuperClone();
        } else if (name.equals("brp")) {
            brp.staticClinitSuperClone();
        } else if (name.equals("brq")) {
            brq.staticClinitSuperClone();
        } else if (name.equals("brv")) {
            brv.staticClinitSuperClone();
        } else if (name.equals("bry")) {
            bry.staticClinitSuperClone();
        } else if (name.equals("brz")) {
            brz.staticClinitSuperClone();
        } else if (name.equals("bsa")) {
            bsa.staticClinitSuperClone();
        } else if (name.equals("bsb")) {
            bsb.staticClinitSuperClone();
        } else if (name.equals("bsg")) {
            bsg.staticClinitSuperClone();
        } else if (name.equals("bsl")) {
            bsl.staticClinitSuperClone();
        } else if (name.equals("bsm")) {
            bsm.staticClinitSuperClone();
        } else if (name.equals("bsq")) {
            bsq.staticClinitSuperClone();
        } else if (name.equals("bss")) {
            bss.staticClinitSuperClone();
        } else if (name.equals("bst")) {
            bst.staticClinitSuperClone();
        } else if (name.equals("bsu")) {
            bsu.staticClinitSuperClone();
        } else if (name.equals("bsz")) {
            bsz.staticClinitSuperClone();
        } else if (name.equals("bta")) {
            bta.staticClinitSuperClone();
        } else if (name.equals("btg")) {
            btg.staticClinitSuperClone();
        } else if (name.equals("bth")) {
            bth.staticClinitSuperClone();
        } else if (name.equals("bti")) {
            bti.staticClinitSuperClone();
        } else if (name.equals("btj")) {
            btj.staticClinitSuperClone();
        } else if (name.equals("btl")) {
            btl.staticClinitSuperClone();
        } else if (name.equals("btm")) {
            btm.staticClinitSuperClone();
        } else if (name.equals("btn")) {
            btn.staticClinitSuperClone();
        } else if (name.equals("bto")) {
            bto.staticClinitSuperClone();
        } else if (name.equals("btp")) {
            btp.staticClinitSuperClone();
        } else if (name.equals("btq")) {
            btq.staticClinitSuperClone();
        } else if (name.equals("bts")) {
            bts.staticClinitSuperClone();
        } else if (name.equals("btu")) {
            btu.staticClinitSuperClone();
        } else if (name.equals("btw")) {
            btw.staticClinitSuperClone();
        } else if (name.equals("buc")) {
            buc.staticClinitSuperClone();
        } else if (name.equals("buk")) {
            buk.staticClinitSuperClone();
        } else if (name.equals("bun")) {
            bun.staticClinitSuperClone();
        } else if (name.equals("bur")) {
            bur.staticClinitSuperClone();
        } else if (name.equals("but")) {
            but.staticClinitSuperClone();
        } else if (name.equals("buu")) {
            buu.staticClinitSuperClone();
        } else if (name.equals("buv")) {
            buv.staticClinitSuperClone();
        } else if (name.equals("buw")) {
            buw.staticClinitSuperClone();
        } else if (name.equals("bux")) {
            bux.staticClinitSuperClone();
        } else if (name.equals("bvd")) {
            bvd.staticClinitSuperClone();
        } else if (name.equals("bve")) {
            bve.staticClinitSuperClone();
        } else if (name.equals("bvf")) {
            bvf.staticClinitSuperClone();
        } else if (name.equals("bvi")) {
            bvi.staticClinitSuperClone();
        } else if (name.equals("bvl")) {
            bvl.staticClinitSuperClone();
        } else if (name.equals("bvq")) {
            bvq.staticClinitSuperClone();
        } else if (name.equals("bvv")) {
            bvv.staticClinitSuperClone();
        } else if (name.equals("bvw")) {
            bvw.staticClinitSuperClone();
        } else if (name.equals("bwa")) {
            bwa.staticClinitSuperClone();
        } else if (name.equals("bwd")) {
            bwd.staticClinitSuperClone();
        } else if (name.equals("bwg")) {
            bwg.staticClinitSuperClone();
        } else if (name.equals("bwr")) {
            bwr.staticClinitSuperClone();
        } else if (name.equals("bwt")) {
            bwt.staticClinitSuperClone();
        } else if (name.equals("bwu")) {
            bwu.staticClinitSuperClone();
        } else if (name.equals("bww")) {
            bww.staticClinitSuperClone();
        } else if (name.equals("bxc")) {
            bxc.staticClinitSuperClone();
        } else if (name.equals("bxj")) {
            bxj.staticClinitSuperClone();
        } else if (name.equals("bxo")) {
            bxo.staticClinitSuperClone();
        } else if (name.equals("bxp")) {
            bxp.staticClinitSuperClone();
        } else if (name.equals("bxr")) {
            bxr.staticClinitSuperClone();
        } else if (name.equals("bxs")) {
            bxs.staticClinitSuperClone();
        } else if (name.equals("bxt")) {
            bxt.staticClinitSuperClone();
        } else if (name.equals("bxv")) {
            bxv.staticClinitSuperClone();
        } else if (name.equals("bxx")) {
            bxx.staticClinitSuperClone();
        } else if (name.equals("bxy")) {
            bxy.staticClinitSuperClone();
        } else if (name.equals("bxz")) {
            bxz.staticClinitSuperClone();
        } else if (name.equals("bya")) {
            bya.staticClinitSuperClone();
        } else if (name.equals("byb")) {
            byb.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.lcdui.g")) {
            // The simple name g is taken by main.g, so the lcdui class is qualified.
            javak.microedition.lcdui.g.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.lcdui.i")) {
            // The simple name i is imported from javak.microedition.lcdui. That is why the
            // "main.i" branch below has to spell out main.i.
            i.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.midlet.d")) {
            // The simple name d is taken by unnamed.d, so the midlet class is qualified.
            javak.microedition.midlet.d.staticClinitSuperClone();
        } else if (name.equals("byc")) {
            byc.staticClinitSuperClone();
        } else if (name.equals("byd")) {
            byd.staticClinitSuperClone();
        } else if (name.equals("main.i")) {
            // The simple name i is taken by the lcdui import, so main.i must stay fully qualified.
            main.i.staticClinitSuperClone();
        } else if (name.equals("main.j")) {
            // The bare j resolves to main.j through the import, which agrees with the "main.j"
            // key.
            j.staticClinitSuperClone();
        } else if (name.equals("byg")) {
            MapCamera.staticClinitSuperClone();
        } else if (name.equals("byi")) {
            byi.staticClinitSuperClone();
        } else if (name.equals("byo")) {
            byo.staticClinitSuperClone();
        } else if (name.equals("byp")) {
            byp.staticClinitSuperClone();
        } else if (name.equals("byr")) {
            byr.staticClinitSuperClone();
        } else if (name.equals("bys")) {
            bys.staticClinitSuperClone();
        } else if (name.equals("byw")) {
            byw.staticClinitSuperClone();
        } else if (name.equals("byz")) {
            byz.staticClinitSuperClone();
        } else if (name.equals("bza")) {
            bza.staticClinitSuperClone();
        } else if (name.equals("bze")) {
            bze.staticClinitSuperClone();
        } else if (name.equals("cas")) {
            cas.staticClinitSuperClone();
        } else if (name.equals("bzo")) {
            bzo.staticClinitSuperClone();
        } else if (name.equals("bzv")) {
            bzv.staticClinitSuperClone();
        } else if (name.equals("bzw")) {
            bzw.staticClinitSuperClone();
        } else if (name.equals("caa")) {
            caa.staticClinitSuperClone();
        } else if (name.equals("cad")) {
            cad.staticClinitSuperClone();
        } else if (name.equals("cae")) {
            cae.staticClinitSuperClone();
        } else if (name.equals("cbc")) {
            cbc.staticClinitSuperClone();
        } else if (name.equals("cap")) {
            cap.staticClinitSuperClone();
        } else if (name.equals("cas")) {
            cas.staticClinitSuperClone();
        } else if (name.equals("cat")) {
            cat.staticClinitSuperClone();
        } else if (name.equals("cbc")) {
            cbc.staticClinitSuperClone();
        } else if (name.equals("cbj")) {
            cbj.staticClinitSuperClone();
        } else if (name.equals("cbk")) {
            cbk.staticClinitSuperClone();
        } else if (name.equals("cbl")) {
            cbl.staticClinitSuperClone();
        } else if (name.equals("cbm")) {
            cbm.staticClinitSuperClone();
        } else if (name.equals("cbn")) {
            cbn.staticClinitSuperClone();
        } else if (name.equals("cbp")) {
            cbp.staticClinitSuperClone();
        } else if (name.equals("cbr")) {
            cbr.staticClinitSuperClone();
        } else if (name.equals("cbs")) {
            cbs.staticClinitSuperClone();
        } else if (name.equals("cbu")) {
            cbu.staticClinitSuperClone();
        } else if (name.equals("cbw")) {
            cbw.staticClinitSuperClone();
        } else if (name.equals("ccf")) {
            ccf.staticClinitSuperClone();
        } else if (name.equals("cch")) {
            cch.staticClinitSuperClone();
        } else if (name.equals("ccj")) {
            ccj.staticClinitSuperClone();
        } else if (name.equals("cck")) {
            cck.staticClinitSuperClone();
        } else if (name.equals("ccl")) {
            ccl.staticClinitSuperClone();
        } else if (name.equals("cco")) {
            cco.staticClinitSuperClone();
        } else if (name.equals("ccp")) {
            ccp.staticClinitSuperClone();
        } else if (name.equals("ccq")) {
            ccq.staticClinitSuperClone();
        } else if (name.equals("ccr")) {
            ccr.staticClinitSuperClone();
        } else if (name.equals("ccs")) {
            ccs.staticClinitSuperClone();
        } else if (name.equals("cct")) {
            cct.staticClinitSuperClone();
        } else if (name.equals("ccu")) {
            ccu.staticClinitSuperClone();
        } else if (name.equals("ccv")) {
            ccv.staticClinitSuperClone();
        } else if (name.equals("ccw")) {
            ccw.staticClinitSuperClone();
        } else if (name.equals("ccx")) {
            ccx.staticClinitSuperClone();
        } else if (name.equals("ccy")) {
            ccy.staticClinitSuperClone();
        } else if (name.equals("ccz")) {
            ccz.staticClinitSuperClone();
        } else if (name.equals("cda")) {
            cda.staticClinitSuperClone();
        } else if (name.equals("cdb")) {
            cdb.staticClinitSuperClone();
        } else if (name.equals("cdc")) {
            cdc.staticClinitSuperClone();
        } else if (name.equals("cdd")) {
            cdd.staticClinitSuperClone();
        } else if (name.equals("cde")) {
            cde.staticClinitSuperClone();
        } else if (name.equals("cdf")) {
            cdf.staticClinitSuperClone();
        } else if (name.equals("cdg")) {
            cdg.staticClinitSuperClone();
        } else if (name.equals("cdh")) {
            cdh.staticClinitSuperClone();
        } else if (name.equals("cdi")) {
            cdi.staticClinitSuperClone();
        } else if (name.equals("cdj")) {
            cdj.staticClinitSuperClone();
        } else if (name.equals("cdk")) {
            cdk.staticClinitSuperClone();
        } else if (name.equals("cdl")) {
            cdl.staticClinitSuperClone();
        } else if (name.equals("cdm")) {
            cdm.staticClinitSuperClone();
        } else if (name.equals("cdq")) {
            cdq.staticClinitSuperClone();
        } else if (name.equals("cdx")) {
            cdx.staticClinitSuperClone();
        } else if (name.equals("cdy")) {
            cdy.staticClinitSuperClone();
        } else if (name.equals("cec")) {
            cec.staticClinitSuperClone();
        } else if (name.equals("cee")) {
            cee.staticClinitSuperClone();
        } else if (name.equals("ceg")) {
            ceg.staticClinitSuperClone();
        } else if (name.equals("ceh")) {
            ceh.staticClinitSuperClone();
        } else if (name.equals("cej")) {
            cej.staticClinitSuperClone();
        } else if (name.equals("cel")) {
            cel.staticClinitSuperClone();
        } else if (name.equals("cey")) {
            cey.staticClinitSuperClone();
        } else if (name.equals("cez")) {
            cez.staticClinitSuperClone();
        } else if (name.equals("cfa")) {
            cfa.staticClinitSuperClone();
        } else if (name.equals("cfb")) {
            cfb.staticClinitSuperClone();
        } else if (name.equals("cfd")) {
            cfd.staticClinitSuperClone();
        } else if (name.equals("cfq")) {
            cfq.staticClinitSuperClone();
        } else if (name.equals("cfs")) {
            cfs.staticClinitSuperClone();
        } else if (name.equals("cft")) {
            cft.staticClinitSuperClone();
        } else if (name.equals("cfu")) {
            cfu.staticClinitSuperClone();
        } else if (name.equals("cfw")) {
            cfw.staticClinitSuperClone();
        } else if (name.equals("cgb")) {
            cgb.staticClinitSuperClone();
        } else if (name.equals("cgd")) {
            cgd.staticClinitSuperClone();
        } else if (name.equals("cge")) {
            cge.staticClinitSuperClone();
        } else if (name.equals("cgf")) {
            cgf.staticClinitSuperClone();
        } else if (name.equals("cgi")) {
            cgi.staticClinitSuperClone();
        } else if (name.equals("cgj")) {
            cgj.staticClinitSuperClone();
        } else if (name.equals("cgl")) {
            cgl.staticClinitSuperClone();
        } else if (name.equals("cgn")) {
            cgn.staticClinitSuperClone();
        } else if (name.equals("cgo")) {
            cgo.staticClinitSuperClone();
        } else if (name.equals("cgq")) {
            cgq.staticClinitSuperClone();
        } else if (name.equals("cgs")) {
            cgs.staticClinitSuperClone();
        } else if (name.equals("cgt")) {
            cgt.staticClinitSuperClone();
        } else if (name.equals("cgu")) {
            cgu.staticClinitSuperClone();
        } else if (name.equals("cgy")) {
            cgy.staticClinitSuperClone();
        } else if (name.equals("cgz")) {
            cgz.staticClinitSuperClone();
        } else if (name.equals("cha")) {
            cha.staticClinitSuperClone();
        } else if (name.equals("chb")) {
            chb.staticClinitSuperClone();
        } else if (name.equals("chc")) {
            chc.staticClinitSuperClone();
        } else if (name.equals("chq")) {
            chq.staticClinitSuperClone();
        } else if (name.equals("cht")) {
            cht.staticClinitSuperClone();
        } else if (name.equals("chw")) {
            chw.staticClinitSuperClone();
        } else if (name.equals("chz")) {
            chz.staticClinitSuperClone();
        } else if (name.equals("cie")) {
            cie.staticClinitSuperClone();
        } else if (name.equals("cif")) {
            cif.staticClinitSuperClone();
        } else if (name.equals("cih")) {
            cih.staticClinitSuperClone();
        } else if (name.equals("cii")) {
            cii.staticClinitSuperClone();
        } else if (name.equals("cil")) {
            cil.staticClinitSuperClone();
        } else if (name.equals("cim")) {
            cim.staticClinitSuperClone();
        } else if (name.equals("cin")) {
            cin.staticClinitSuperClone();
        } else if (name.equals("cio")) {
            cio.staticClinitSuperClone();
        } else if (name.equals("cip")) {
            cip.staticClinitSuperClone();
        } else if (name.equals("ciq")) {
            ciq.staticClinitSuperClone();
        } else if (name.equals("cir")) {
            cir.staticClinitSuperClone();
        } else if (name.equals("ciw")) {
            ciw.staticClinitSuperClone();
        } else if (name.equals("ciz")) {
            ciz.staticClinitSuperClone();
        } else if (name.equals("cja")) {
            cja.staticClinitSuperClone();
        } else if (name.equals("cjb")) {
            cjb.staticClinitSuperClone();
        } else if (name.equals("cjc")) {
            cjc.staticClinitSuperClone();
        } else if (name.equals("cjh")) {
            cjh.staticClinitSuperClone();
        } else if (name.equals("cjm")) {
            cjm.staticClinitSuperClone();
        } else if (name.equals("cjn")) {
            cjn.staticClinitSuperClone();
        } else if (name.equals("cjr")) {
            cjr.staticClinitSuperClone();
        } else if (name.equals("cjt")) {
            cjt.staticClinitSuperClone();
        } else if (name.equals("cju")) {
            cju.staticClinitSuperClone();
        } else if (name.equals("cjv")) {
            cjv.staticClinitSuperClone();
        } else if (name.equals("cka")) {
            cka.staticClinitSuperClone();
        } else if (name.equals("ckb")) {
            ckb.staticClinitSuperClone();
        } else if (name.equals("ckh")) {
            ckh.staticClinitSuperClone();
        } else if (name.equals("cki")) {
            cki.staticClinitSuperClone();
        } else if (name.equals("ckj")) {
            ckj.staticClinitSuperClone();
        } else if (name.equals("ckk")) {
            ckk.staticClinitSuperClone();
        } else if (name.equals("ckm")) {
            ckm.staticClinitSuperClone();
        } else if (name.equals("ckn")) {
            ckn.staticClinitSuperClone();
        } else if (name.equals("cko")) {
            cko.staticClinitSuperClone();
        } else if (name.equals("ckp")) {
            ckp.staticClinitSuperClone();
        } else if (name.equals("ckq")) {
            ckq.staticClinitSuperClone();
        } else if (name.equals("ckr")) {
            ckr.staticClinitSuperClone();
        } else if (name.equals("ckt")) {
            ckt.staticClinitSuperClone();
        } else if (name.equals("ckv")) {
            ckv.staticClinitSuperClone();
        } else if (name.equals("ckx")) {
            ckx.staticClinitSuperClone();
        } else if (name.equals("cld")) {
            cld.staticClinitSuperClone();
        } else if (name.equals("cll")) {
            cll.staticClinitSuperClone();
        } else if (name.equals("clo")) {
            clo.staticClinitSuperClone();
        } else if (name.equals("cls")) {
            cls.staticClinitSuperClone();
        } else if (name.equals("clu")) {
            clu.staticClinitSuperClone();
        } else if (name.equals("clv")) {
            clv.staticClinitSuperClone();
        } else if (name.equals("clw")) {
            clw.staticClinitSuperClone();
        } else if (name.equals("clx")) {
            clx.staticClinitSuperClone();
        } else if (name.equals("cly")) {
            cly.staticClinitSuperClone();
        } else if (name.equals("cme")) {
            cme.staticClinitSuperClone();
        } else if (name.equals("cmf")) {
            cmf.staticClinitSuperClone();
        } else if (name.equals("cmg")) {
            cmg.staticClinitSuperClone();
        } else if (name.equals("cmj")) {
            cmj.staticClinitSuperClone();
        } else if (name.equals("cmm")) {
            cmm.staticClinitSuperClone();
        } else if (name.equals("cmr")) {
            cmr.staticClinitSuperClone();
        } else if (name.equals("cmw")) {
            cmw.staticClinitSuperClone();
        } else if (name.equals("cmx")) {
            cmx.staticClinitSuperClone();
        } else if (name.equals("cnb")) {
            cnb.staticClinitSuperClone();
        } else if (name.equals("cne")) {
            cne.staticClinitSuperClone();
        } else if (name.equals("cnh")) {
            cnh.staticClinitSuperClone();
        } else if (name.equals("cns")) {
            UserInfoLine.staticClinitSuperClone();
        } else if (name.equals("cnu")) {
            HotkeyCanvas.staticClinitSuperClone();
        } else if (name.equals("cnv")) {
            cnv.staticClinitSuperClone();
        } else if (name.equals("cnx")) {
            cnx.staticClinitSuperClone();
        } else if (name.equals("cod")) {
            cod.staticClinitSuperClone();
        } else if (name.equals("cok")) {
            cok.staticClinitSuperClone();
        } else if (name.equals("cop")) {
            cop.staticClinitSuperClone();
        } else if (name.equals("coq")) {
            coq.staticClinitSuperClone();
        } else if (name.equals("cos")) {
            cos.staticClinitSuperClone();
        } else if (name.equals("cot")) {
            cot.staticClinitSuperClone();
        } else if (name.equals("cou")) {
            cou.staticClinitSuperClone();
        } else if (name.equals("cow")) {
            cow.staticClinitSuperClone();
        } else if (name.equals("coy")) {
            coy.staticClinitSuperClone();
        } else if (name.equals("coz")) {
            coz.staticClinitSuperClone();
        } else if (name.equals("cpa")) {
            cpa.staticClinitSuperClone();
        } else if (name.equals("cpb")) {
            cpb.staticClinitSuperClone();
        } else if (name.equals("cpc")) {
            cpc.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.lcdui.k")) {
            // The simple names k and m are imported from javak.microedition.lcdui, so the bare k
            // and m here are the lcdui classes named in the keys.
            k.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.lcdui.m")) {
            m.staticClinitSuperClone();
        } else if (name.equals("javak.microedition.midlet.f")) {
            // The simple name f is imported from main, so the midlet class has to be qualified.
            javak.microedition.midlet.f.staticClinitSuperClone();
        } else if (name.equals("cpd")) {
            cpd.staticClinitSuperClone();
        } else if (name.equals("cpe")) {
            cpe.staticClinitSuperClone();
        } else if (name.equals("cpg")) {
            cpg.staticClinitSuperClone();
        } else if (name.equals("cph")) {
            cph.staticClinitSuperClone();
        } else if (name.equals("add")) {
            // Keys are not all short letter codes: "add", "autologin", "act", "autokc",
            // "checkNoti" and "vaolaiban" are matched just like the others, exactly as spelled.
            add.staticClinitSuperClone();
        } else if (name.equals("cpk")) {
            cpk.staticClinitSuperClone();
        } else if (name.equals("cpm")) {
            cpm.staticClinitSuperClone();
        } else if (name.equals("cpo")) {
            cpo.staticClinitSuperClone();
        } else if (name.equals("cpq")) {
            cpq.staticClinitSuperClone();
        } else if (name.equals("cps")) {
            cps.staticClinitSuperClone();
        } else if (name.equals("cpx")) {
            cpx.staticClinitSuperClone();
        } else if (name.equals("autologin")) {
            autologin.staticClinitSuperClone();
        } else if (name.equals("cqb")) {
            cqb.staticClinitSuperClone();
        } else if (name.equals("cqd")) {
            cqd.staticClinitSuperClone();
        } else if (name.equals("cqf")) {
            cqf.staticClinitSuperClone();
        } else if (name.equals("cql")) {
            cql.staticClinitSuperClone();
        } else if (name.equals("cqn")) {
            cqn.staticClinitSuperClone();
        } else if (name.equals("cqy")) {
            cqy.staticClinitSuperClone();
        } else if (name.equals("cqz")) {
            cqz.staticClinitSuperClone();
        } else if (name.equals("cra")) {
            cra.staticClinitSuperClone();
        } else if (name.equals("crb")) {
            crb.staticClinitSuperClone();
        } else if (name.equals("crc")) {
            crc.staticClinitSuperClone();
        } else if (name.equals("cre")) {
            cre.staticClinitSuperClone();
        } else if (name.equals("crg")) {
            crg.staticClinitSuperClone();
        } else if (name.equals("crh")) {
            crh.staticClinitSuperClone();
        } else if (name.equals("crj")) {
            crj.staticClinitSuperClone();
        } else if (name.equals("crt")) {
            crt.staticClinitSuperClone();
        } else if (name.equals("crv")) {
            crv.staticClinitSuperClone();
        } else if (name.equals("crx")) {
            crx.staticClinitSuperClone();
        } else if (name.equals("cry")) {
            cry.staticClinitSuperClone();
        } else if (name.equals("crz")) {
            crz.staticClinitSuperClone();
        } else if (name.equals("csc")) {
            csc.staticClinitSuperClone();
        } else if (name.equals("csd")) {
            csd.staticClinitSuperClone();
        } else if (name.equals("cse")) {
            cse.staticClinitSuperClone();
        } else if (name.equals("csf")) {
            csf.staticClinitSuperClone();
        } else if (name.equals("csg")) {
            csg.staticClinitSuperClone();
        } else if (name.equals("csh")) {
            csh.staticClinitSuperClone();
        } else if (name.equals("csi")) {
            csi.staticClinitSuperClone();
        } else if (name.equals("csj")) {
            csj.staticClinitSuperClone();
        } else if (name.equals("csk")) {
            csk.staticClinitSuperClone();
        } else if (name.equals("csl")) {
            csl.staticClinitSuperClone();
        } else if (name.equals("csm")) {
            csm.staticClinitSuperClone();
        } else if (name.equals("csn")) {
            csn.staticClinitSuperClone();
        } else if (name.equals("cso")) {
            cso.staticClinitSuperClone();
        } else if (name.equals("csp")) {
            csp.staticClinitSuperClone();
        } else if (name.equals("csq")) {
            csq.staticClinitSuperClone();
        } else if (name.equals("csr")) {
            csr.staticClinitSuperClone();
        } else if (name.equals("css")) {
            css.staticClinitSuperClone();
        } else if (name.equals("cst")) {
            cst.staticClinitSuperClone();
        } else if (name.equals("csu")) {
            csu.staticClinitSuperClone();
        } else if (name.equals("csv")) {
            csv.staticClinitSuperClone();
        } else if (name.equals("csw")) {
            csw.staticClinitSuperClone();
        } else if (name.equals("csx")) {
            csx.staticClinitSuperClone();
        } else if (name.equals("csy")) {
            csy.staticClinitSuperClone();
        } else if (name.equals("csz")) {
            csz.staticClinitSuperClone();
        } else if (name.equals("ctd")) {
            ctd.staticClinitSuperClone();
        } else if (name.equals("ctk")) {
            ctk.staticClinitSuperClone();
        } else if (name.equals("ctl")) {
            ctl.staticClinitSuperClone();
        } else if (name.equals("ctp")) {
            WorldSceneHandler.staticClinitSuperClone();
        } else if (name.equals("ctr")) {
            SpriteFrameSet.staticClinitSuperClone();
        } else if (name.equals("ctt")) {
            ctt.staticClinitSuperClone();
        } else if (name.equals("ctu")) {
            ctu.staticClinitSuperClone();
        } else if (name.equals("ctw")) {
            ctw.staticClinitSuperClone();
        } else if (name.equals("cty")) {
            cty.staticClinitSuperClone();
        } else if (name.equals("cul")) {
            cul.staticClinitSuperClone();
        } else if (name.equals("cum")) {
            cum.staticClinitSuperClone();
        } else if (name.equals("cun")) {
            cun.staticClinitSuperClone();
        } else if (name.equals("cuo")) {
            cuo.staticClinitSuperClone();
        } else if (name.equals("cuq")) {
            cuq.staticClinitSuperClone();
        } else if (name.equals("cvd")) {
            cvd.staticClinitSuperClone();
        } else if (name.equals("cvf")) {
            AnimationEffect.staticClinitSuperClone();
        } else if (name.equals("cvg")) {
            GroundAnimal.staticClinitSuperClone();
        } else if (name.equals("cvh")) {
            FarmBuildMenuAction.staticClinitSuperClone();
        } else if (name.equals("cvj")) {
            cvj.staticClinitSuperClone();
        } else if (name.equals("cvo")) {
            cvo.staticClinitSuperClone();
        } else if (name.equals("cvq")) {
            cvq.staticClinitSuperClone();
        } else if (name.equals("cvr")) {
            cvr.staticClinitSuperClone();
        } else if (name.equals("cvs")) {
            cvs.staticClinitSuperClone();
        } else if (name.equals("cvu")) {
            cvu.staticClinitSuperClone();
        } else if (name.equals("cvv")) {
            cvv.staticClinitSuperClone();
        } else if (name.equals("cvx")) {
            cvx.staticClinitSuperClone();
        } else if (name.equals("cvz")) {
            cvz.staticClinitSuperClone();
        } else if (name.equals("cwa")) {
            cwa.staticClinitSuperClone();
        } else if (name.equals("cwc")) {
            cwc.staticClinitSuperClone();
        } else if (name.equals("cwe")) {
            cwe.staticClinitSuperClone();
        } else if (name.equals("cwf")) {
            cwf.staticClinitSuperClone();
        } else if (name.equals("cwg")) {
            cwg.staticClinitSuperClone();
        } else if (name.equals("cwk")) {
            cwk.staticClinitSuperClone();
        } else if (name.equals("cwl")) {
            cwl.staticClinitSuperClone();
        } else if (name.equals("cwm")) {
            cwm.staticClinitSuperClone();
        } else if (name.equals("cwn")) {
            cwn.staticClinitSuperClone();
        } else if (name.equals("cwo")) {
            cwo.staticClinitSuperClone();
        } else if (name.equals("cwr")) {
            cwr.staticClinitSuperClone();
        } else if (name.equals("cxc")) {
            cxc.staticClinitSuperClone();
        } else if (name.equals("cxf")) {
            cxf.staticClinitSuperClone();
        } else if (name.equals("cxi")) {
            cxi.staticClinitSuperClone();
        } else if (name.equals("cxl")) {
            cxl.staticClinitSuperClone();
        } else if (name.equals("cxq")) {
            cxq.staticClinitSuperClone();
        } else if (name.equals("cxr")) {
            cxr.staticClinitSuperClone();
        } else if (name.equals("cxt")) {
            FloatingLabel.staticClinitSuperClone();
        } else if (name.equals("cxu")) {
            LogoSplashScreen.staticClinitSuperClone();
        } else if (name.equals("cxx")) {
            cxx.staticClinitSuperClone();
        } else if (name.equals("cxy")) {
            PlainScreen.staticClinitSuperClone();
        } else if (name.equals("cxz")) {
            RaceTrackHandler.staticClinitSuperClone();
        } else if (name.equals("cya")) {
            cya.staticClinitSuperClone();
        } else if (name.equals("cyb")) {
            cyb.staticClinitSuperClone();
        } else if (name.equals("cyc")) {
            cyc.staticClinitSuperClone();
        } else if (name.equals("cyd")) {
            cyd.staticClinitSuperClone();
        } else if (name.equals("cyi")) {
            cyi.staticClinitSuperClone();
        } else if (name.equals("cyk")) {
            cyk.staticClinitSuperClone();
        } else if (name.equals("cym")) {
            cym.staticClinitSuperClone();
        } else if (name.equals("cyn")) {
            cyn.staticClinitSuperClone();
        } else if (name.equals("cyo")) {
            cyo.staticClinitSuperClone();
        } else if (name.equals("cyt")) {
            cyt.staticClinitSuperClone();
        } else if (name.equals("cyy")) {
            cyy.staticClinitSuperClone();
        } else if (name.equals("cyz")) {
            cyz.staticClinitSuperClone();
        } else if (name.equals("czd")) {
            czd.staticClinitSuperClone();
        } else if (name.equals("czf")) {
            czf.staticClinitSuperClone();
        } else if (name.equals("czg")) {
            czg.staticClinitSuperClone();
        } else if (name.equals("czh")) {
            czh.staticClinitSuperClone();
        } else if (name.equals("czl")) {
            czl.staticClinitSuperClone();
        } else if (name.equals("czn")) {
            czn.staticClinitSuperClone();
        } else if (name.equals("czt")) {
            czt.staticClinitSuperClone();
        } else if (name.equals("czu")) {
            czu.staticClinitSuperClone();
        } else if (name.equals("czv")) {
            czv.staticClinitSuperClone();
        } else if (name.equals("czw")) {
            czw.staticClinitSuperClone();
        } else if (name.equals("czy")) {
            czy.staticClinitSuperClone();
        } else if (name.equals("czz")) {
            czz.staticClinitSuperClone();
        } else if (name.equals("daa")) {
            daa.staticClinitSuperClone();
        } else if (name.equals("dab")) {
            dab.staticClinitSuperClone();
        } else if (name.equals("dac")) {
            dac.staticClinitSuperClone();
        } else if (name.equals("dad")) {
            dad.staticClinitSuperClone();
        } else if (name.equals("daf")) {
            daf.staticClinitSuperClone();
        } else if (name.equals("dah")) {
            dah.staticClinitSuperClone();
        } else if (name.equals("daj")) {
            daj.staticClinitSuperClone();
        } else if (name.equals("dap")) {
            dap.staticClinitSuperClone();
        } else if (name.equals("dax")) {
            dax.staticClinitSuperClone();
        } else if (name.equals("dba")) {
            dba.staticClinitSuperClone();
        } else if (name.equals("dbe")) {
            dbe.staticClinitSuperClone();
        } else if (name.equals("dbg")) {
            ListScrollBar.staticClinitSuperClone();
        } else if (name.equals("dbh")) {
            CardTableHandler.staticClinitSuperClone();
        } else if (name.equals("dbi")) {
            RisingParticles.staticClinitSuperClone();
        } else if (name.equals("dbj")) {
            GridScroller.staticClinitSuperClone();
        } else if (name.equals("dbk")) {
            LogoScreen.staticClinitSuperClone();
        } else if (name.equals("main.l")) {
            // The bare l resolves to main.l through the import, which agrees with the "main.l"
            // key.
            l.staticClinitSuperClone();
        } else if (name.equals("dbq")) {
            dbq.staticClinitSuperClone();
        } else if (name.equals("dbr")) {
            dbr.staticClinitSuperClone();
        } else if (name.equals("dbs")) {
            dbs.staticClinitSuperClone();
        } else if (name.equals("dbv")) {
            dbv.staticClinitSuperClone();
        } else if (name.equals("dby")) {
            dby.staticClinitSuperClone();
        } else if (name.equals("dcd")) {
            dcd.staticClinitSuperClone();
        } else if (name.equals("dci")) {
            dci.staticClinitSuperClone();
        } else if (name.equals("dcn")) {
            dcn.staticClinitSuperClone();
        } else if (name.equals("dcq")) {
            dcq.staticClinitSuperClone();
        } else if (name.equals("dct")) {
            dct.staticClinitSuperClone();
        } else if (name.equals("ddd")) {
            ddd.staticClinitSuperClone();
        } else if (name.equals("ddf")) {
            ddf.staticClinitSuperClone();
        } else if (name.equals("ddg")) {
            ddg.staticClinitSuperClone();
        } else if (name.equals("ddi")) {
            ddi.staticClinitSuperClone();
        } else if (name.equals("ddp")) {
            ddp.staticClinitSuperClone();
        } else if (name.equals("ddv")) {
            ddv.staticClinitSuperClone();
        } else if (name.equals("ddy")) {
            ddy.staticClinitSuperClone();
        } else if (name.equals("dec")) {
            dec.staticClinitSuperClone();
        } else if (name.equals("ded")) {
            ded.staticClinitSuperClone();
        } else if (name.equals("op")) {
            op.staticClinitSuperClone();
        } else if (name.equals("def")) {
            def.staticClinitSuperClone();
        } else if (name.equals("deg")) {
            deg.staticClinitSuperClone();
        } else if (name.equals("deh")) {
            deh.staticClinitSuperClone();
        } else if (name.equals("dej")) {
            dej.staticClinitSuperClone();
        } else if (name.equals("del")) {
            del.staticClinitSuperClone();
        } else if (name.equals("vaolaiban")) {
            vaolaiban.staticClinitSuperClone();
        } else if (name.equals("dem")) {
            dem.staticClinitSuperClone();
        } else if (name.equals("den")) {
            den.staticClinitSuperClone();
        } else if (name.equals("deo")) {
            deo.staticClinitSuperClone();
        } else if (name.equals("dep")) {
            dep.staticClinitSuperClone();
        } else if (name.equals("deq")) {
            deq.staticClinitSuperClone();
        } else if (name.equals("act")) {
            act.staticClinitSuperClone();
        } else if (name.equals("autokc")) {
            autokc.staticClinitSuperClone();
        } else if (name.equals("checkNoti")) {
            checkNoti.staticClinitSuperClone();
        } else if (name.equals("der")) {
            der.staticClinitSuperClone();
        } else if (name.equals("main.n")) {
            // The bare n resolves to main.n through the import, which agrees with the "main.n"
            // key.
            n.staticClinitSuperClone();
        } else if (name.equals("des")) {
            des.staticClinitSuperClone();
        } else if (name.equals("det")) {
            // There is no final else, so a name that matches none of the keys is ignored without
            // any error. To add a class, add its import or qualifier and a branch whose key
            // matches the spelling callers use; the class must declare a static no-argument
            // staticClinitSuperClone or this file will not compile.
            det.staticClinitSuperClone();
        }
    }

}
